/*
 * Stand-in for the app's native library "magma" (libmagma.so), whose code is not part of the
 * sources: a plain stand-in so that com.rallerel.util.Native's methods link. It computes no hash.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_rallerel_util_Native_generateHash(
        JNIEnv *env, jobject self, jobject context, jstring input, jboolean firstFlag, jboolean secondFlag) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT void JNICALL Java_com_rallerel_util_Native_getHash2(
        JNIEnv *env, jobject self, jobject context, jstring value) {
}
