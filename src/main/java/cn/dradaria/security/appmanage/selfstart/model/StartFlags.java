package cn.dradaria.security.appmanage.selfstart.model;

/**
 * 开机自启动的应用程序Component的几种启动情况，按位组合
 * */
public final class StartFlags {
    // 开机启动
    public static int powerUp = 0x1;

    // 后台自启动
    public static int background = 0x2;
}
