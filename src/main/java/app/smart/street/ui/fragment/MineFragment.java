/*
 * Fragment that newInstance builds, with param1 and param2 put into its arguments Bundle, which
 * Android keeps when the fragment is recreated.
 */
package app.smart.street.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class MineFragment extends Fragment {

    public static MineFragment newInstance(String param1, String param2) {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }
}
