/*
 * Receives the loaded modules; ModuleLoadDispatcher passes each listener its own copy.
 */
package cn.dradaria.security.main.modules;

import java.util.List;

public interface ModulesLoadedListener {

	public abstract void onModulesLoaded(List list);
}
