package cn.dradaria.security.common;

import java.util.HashMap;

/**
 * Process-wide registry: the module manager, the controller that hosts the modules, and a small
 * store of named objects for each module.
 */
public class ModuleHub {

	private static ModuleManager moduleManager;
	private static AppContextProvider controller;
	private static final HashMap modules = new HashMap();

	public static ModuleManager getModuleManager() {
		return moduleManager;
	}

	public static void setModuleManager(ModuleManager manager) {
		moduleManager = manager;
	}

	public static AppContextProvider getController() {
		return controller;
	}

	public static void setController(AppContextProvider provider) {
		controller = provider;
	}

	/**
	 * The store of one module, made on first use.
	 */
	public static synchronized ModuleData getModule(String name) {
		ModuleData data = (ModuleData) modules.get(name);
		if (data == null) {
			data = new ModuleData();
			modules.put(name, data);
		}
		return data;
	}

	/**
	 * Named objects that one module keeps for the rest of the process.
	 */
	public static class ModuleData {
		private final HashMap values = new HashMap();

		public synchronized void add(String key, Object value) {
			values.put(key, value);
		}

		public synchronized Object get(String key) {
			return values.get(key);
		}
	}
}
