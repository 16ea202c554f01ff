/* Stand-in for the native licence host: supplies Main's two native methods and, like an unreachable licence server, always refuses. */
#include <jni.h>
#include <stdio.h>
#include <string.h>

/* Loaded with -agentpath, as the host loads it; the JVM then finds the native methods here. */
JNIEXPORT jint JNICALL Agent_OnLoad(JavaVM *vm, char *options, void *reserved) {
	return 0;
}

JNIEXPORT jshort JNICALL Java_Main_DisplayRegistration(JNIEnv *env, jclass cls) {
	fprintf(stderr, "Registration refused: no licence host\n");
	return 1;
}

/* LIB names no edition; TrialLeft is a day count followed by more text, as Main parses it. */
JNIEXPORT jstring JNICALL Java_Main_GetPropertyValue(JNIEnv *env, jclass cls, jstring sectionName) {
	const char *name = (*env)->GetStringUTFChars(env, sectionName, NULL);
	const char *value = strcmp(name, "TrialLeft") == 0 ? "0 days" : "none";
	(*env)->ReleaseStringUTFChars(env, sectionName, name);
	return (*env)->NewStringUTF(env, value);
}
