/*
 * Shares one module load among callers. Requests made before the load finishes queue their
 * listeners and start at most one LoadModulesTask; later requests are answered at once from the
 * cached list. Each listener is called once and then dropped.
 */
package cn.dradaria.security.main.modules;

import cn.dradaria.security.common.AppContextProvider;
import cn.dradaria.security.common.ModuleManager;

import java.util.ArrayList;
import java.util.List;

public class ModuleLoadDispatcher implements ModuleManager {

	private List listeners;
	/**
	 * Set before the task runs, so repeat requests during a load do not start a second task.
	 */
	volatile boolean loadStarted;
	AppContextProvider host;
	List pendingModules;

	public ModuleLoadDispatcher(AppContextProvider appComtext) {
		listeners = new ArrayList();
		loadStarted = false;
		host = appComtext;
	}

	public void requestModules(ModulesLoadedListener listener) {
		addListener(listener);
		if (pendingModules != null)
			notifyListeners(pendingModules);
		else
			startLoading();
	}

	private void addListener(ModulesLoadedListener listener) {
		if (listener != null)
			listeners.add(listener);
	}

	void notifyListeners(List modules) {
		for (Object item : listeners) {
			ModulesLoadedListener listener = (ModulesLoadedListener) item;
			if (listener != null)
				listener.onModulesLoaded(new ArrayList(modules));
		}
		listeners.clear();
	}

	private void startLoading() {
		if (!loadStarted) {
			loadStarted = true;
			(new LoadModulesTask(this)).execute(new Void[0]);
		}
	}
}
