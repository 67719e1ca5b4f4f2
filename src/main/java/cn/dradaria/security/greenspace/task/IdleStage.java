/*
 * Stage with no tasks or callback, used at start and as the fallback.
 */
package cn.dradaria.security.greenspace.task;

public class IdleStage extends Stage {

}
