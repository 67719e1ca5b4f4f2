package cn.dradaria.security.common;

/**
 * The group a module's entry belongs to on the main screen.
 */
public enum FunctionCategory {
	SPEED_UP, APP_MANAGEMENT, HEALTH_OPTIMIZATION, SECURITY_PROTECTION
}
