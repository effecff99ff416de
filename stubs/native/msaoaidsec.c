/*
 * Stand-in for libmsaoaidsec.so, the native part of the OAID (device advertising id) SDK, which no registry
 * serves. BaseApplication loads it with System.loadLibrary("msaoaidsec") before anything else; this library
 * only answers JNI_OnLoad so that the load succeeds. Built by the stubs module with the machine's gcc into
 * stubs/target/native, which the app's tests put on java.library.path.
 */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    (void) vm;
    (void) reserved;
    return JNI_VERSION_1_6;
}
