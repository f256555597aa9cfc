/* Stand-in for the vendor's AG_JNI.dll, the Windows library that drives the USB dongle:
   only the two natives that this project calls. */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

JNIEXPORT jint JNICALL Java_AG_1JNI_AG_1ProtectData(JNIEnv *env, jobject self, jstring filename, jstring length) {
	const char *types = (*env)->GetStringUTFChars(env, filename, NULL);
	const char *len = (*env)->GetStringUTFChars(env, length, NULL);
	char *end;
	jint result = *types && *len && strtol(len, &end, 10) > 0 && !*end ? 0 : 1;
	(*env)->ReleaseStringUTFChars(env, filename, types);
	(*env)->ReleaseStringUTFChars(env, length, len);
	return result;
}

JNIEXPORT jint JNICALL Java_AG_1JNI_AG_1ProjectSave(JNIEnv *env, jobject self, jstring inFile, jstring outFile) {
	const char *inName = (*env)->GetStringUTFChars(env, inFile, NULL);
	const char *outName = (*env)->GetStringUTFChars(env, outFile, NULL);
	FILE *in = fopen(inName, "rb");
	FILE *out = in && *outName ? fopen(outName, "wb") : NULL;
	jint result = 1;
	if (out) {
		char buf[4096];
		size_t n;
		while ((n = fread(buf, 1, sizeof buf, in)) > 0)
			fwrite(buf, 1, n, out);
		fclose(out);
		result = 0;
	}
	if (in)
		fclose(in);
	(*env)->ReleaseStringUTFChars(env, inFile, inName);
	(*env)->ReleaseStringUTFChars(env, outFile, outName);
	return result;
}
