package cn.dradaria.security.harassintercept.strategy;

/**
 * a factory to create the intercept strategy for the given type.
 * 
 */
public class InterceptStrategyFactory {
	/**
	 * Returns null for any type other than 1, 2 or 3.
	 */
	public InterceptStrategy create(int type) {
		BaseInterceptStrategy strategy = null;
		switch (type) {
		case 1:
			strategy = new RingingHangupStrategy(type);
			break;
		case 2:
			strategy = new StatefulInterceptStrategy(type);
			break;
		case 3:
			strategy = new NonContactHangupStrategy(type);
			break;
		}
		return strategy;
	}
}
