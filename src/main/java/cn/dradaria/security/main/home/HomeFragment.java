/*
 * Hosts the home screen. It makes sure the shared ModuleLoadDispatcher exists in ModuleHub and
 * asks it for modules. It then creates the SpeedupFragment, registers it and the main layout with
 * the activity, and swaps the SpeedupFragment into the detail frame. The activity needs both
 * registrations, because SpeedupFragment later adds its scroll container to that main layout.
 */
package cn.dradaria.security.main.home;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.dradaria.security.NubiaSecurity;
import cn.dradaria.security.R;
import cn.dradaria.security.common.AppContextProvider;
import cn.dradaria.security.common.ModuleHub;
import cn.dradaria.security.main.modules.ModuleLoadDispatcher;

public class HomeFragment extends Fragment {
    private RelativeLayout mainLayout;
    private SpeedupFragment speedupFragment;
    private NubiaSecurity activity;
    private ModuleLoadDispatcher lockFragment;
    @Override

	public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
		View myView = inflater.inflate(R.layout.main_fragment_home, container,
				false);
        // This runs before the activity is read, since it depends only on ModuleHub state.
        setupLockFragment(getSecurityContext());

        activity=(NubiaSecurity) getActivity();
        speedupFragment=new SpeedupFragment();
        activity.setSpeedupFragment(speedupFragment);
        mainLayout=(RelativeLayout) myView.findViewById(R.id.mainFragmentLayout);
        activity.setMainLayout(mainLayout);
        showFragment(speedupFragment);
        return myView;
	}

    private void showFragment(Fragment fragment) {
        FragmentManager fragmentManager=getFragmentManager();
        FragmentTransaction transaction= fragmentManager.beginTransaction() ;
        // Animations must be set before replace for them to apply to this transaction.
        transaction.setCustomAnimations(R.animator.fragment_slide_top_enter, R.animator.fragment_slide_bottom_exit);
        transaction.replace(R.id.main_detailFrame,fragment);
        transaction.commit();
    }

    private void setupLockFragment(AppContextProvider context) {
        // Reuses the dispatcher already stored in ModuleHub. Only on the first call is one created
        // and stored, so ScanTask, which reads ModuleHub, gets the same instance.
        lockFragment = (ModuleLoadDispatcher) ModuleHub
                .getModuleManager();
        if (lockFragment == null) {
            lockFragment = new ModuleLoadDispatcher(context);
            ModuleHub.setModuleManager(lockFragment);
        }
        // Requests modules with a null listener.
        lockFragment.requestModules(null);
    }

    private AppContextProvider getSecurityContext() {

        AppContextProvider context = ModuleHub.getController();

        return context;
    }
}
