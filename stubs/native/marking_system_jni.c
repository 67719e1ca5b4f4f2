/*
 * Host stand-in for the native library marking_system_jni, which is not in the tree. It only lets
 * markingsystem.PermissionMarking load on this host: the permission scores live in the real
 * library and are not reproduced here, so every permission scores 0.
 */
#include <jni.h>

JNIEXPORT jint JNICALL
Java_cn_dradaria_security_markingsystem_PermissionMarking_getScoreByPermissionNative(JNIEnv *env, jclass cls, jstring permission)
{
    return 0;
}
