/*
 * Gives each screen a fixed start-up order. onCreate sets the subclass's layout, binds its
 * ButterKnife views and then calls initViewModel, initView and initData in that order. onDestroy
 * releases the binding.
 */
package app.smart.street.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's screens: sets the layout, binds its views, then runs the subclass's init steps.
 */
public abstract class BaseActivity<VM extends ViewModel> extends FragmentActivity {
    protected Activity activity;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        // Binding has to follow setContentView, because the views it looks up exist only once the
        // layout is inflated.
        unbinder = ButterKnife.bind(this);
        // activity is set before the init steps run, so they can already use it.
        activity = this;
        initViewModel();
        initView(savedInstanceState);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    protected abstract int layoutId();

    protected abstract void initViewModel();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();
}
