/*
 * Background load for ModuleLoadDispatcher: the worker thread builds the module list and calls
 * onStop on each module, then the main thread caches the list on the dispatcher and hands it to
 * waiting listeners.
 */
package cn.dradaria.security.main.modules;

import android.content.Context;
import android.os.AsyncTask;

import cn.dradaria.security.common.INBSecurityModule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class LoadModulesTask extends AsyncTask {

	final ModuleLoadDispatcher dispatcher;

	LoadModulesTask(ModuleLoadDispatcher dispatcher) {
		this.dispatcher = dispatcher;
	}

	@Override
	protected Object doInBackground(Object... params) {
		// The cast holds because startLoading executes with an empty Void array.
		return loadModulesInBackground((Void[]) params);
	}
	@Override
	protected void onPostExecute(Object result) {
		onModulesLoaded((List) result);
	}

	protected List loadModulesInBackground(Void[] aparams) {
		Context context = dispatcher.host.getContext();
		// Without a context the result is an empty list, which still reaches the listeners.
		List modules = context != null ? (new ModuleLoader(context)).loadModules() : new ArrayList();
		initModules(modules);
		return modules;
	}

	private void initModules(List modules) {
		Iterator iterator = modules.iterator();
		while (iterator.hasNext()) {
			INBSecurityModule module = (INBSecurityModule) iterator.next();
			// Each call is caught on its own so one failing module does not skip the rest.
			try {
				module.onStop(dispatcher.host);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	protected void onModulesLoaded(List list) {
		// Cached before notifying so later requests are answered from it.
		dispatcher.pendingModules = list;
		dispatcher.notifyListeners(list);
		dispatcher.loadStarted = true;
	}

}
