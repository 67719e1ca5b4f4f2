/*
 * Empty final class: it declares no fields or methods and has only the implicit constructor.
 */
package cn.dradaria.security.appmanage.processmanage;

public final class ProcessManagePlaceholder {}
