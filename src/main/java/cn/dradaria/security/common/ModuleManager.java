package cn.dradaria.security.common;

/**
 * Marks the object that loads the modules and hands them out; one is kept in ModuleHub.
 */
public interface ModuleManager {
}
