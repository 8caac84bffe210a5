/*
 * Fragment that is made through newInstance, which stores its two strings in the argument Bundle
 * under the keys param1 and param2.
 */
package app.smart.street.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class HomeFragment extends Fragment {

    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }
}
