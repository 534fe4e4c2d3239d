/*
 * libZPNs: the native side of im.zego.zpns.internal.ZPNsBridge.
 * Log lines go to one file in the folder given to initLogModule, rolled over when full;
 * before that they go to standard error.
 */
#include <jni.h>
#include <errno.h>
#include <pthread.h>
#include <stdio.h>
#include <string.h>
#include <sys/stat.h>
#include <time.h>

#define LOG_FILE_NAME "zpns.log"

static pthread_mutex_t log_lock = PTHREAD_MUTEX_INITIALIZER;
static FILE *log_file = NULL;
static char log_path[4096];
static long max_log_size = 0;

/* Creates the folder and every missing parent. */
static void make_dirs(const char *dir) {
    char path[4096];
    snprintf(path, sizeof(path), "%s", dir);
    for (char *p = path + 1; *p; p++) {
        if (*p == '/') {
            *p = '\0';
            mkdir(path, 0755);
            *p = '/';
        }
    }
    mkdir(path, 0755);
}

/* Keeps the full file once as a backup and starts a new one. */
static void roll_over(void) {
    char backup[4200];
    fclose(log_file);
    snprintf(backup, sizeof(backup), "%s.1", log_path);
    rename(log_path, backup);
    log_file = fopen(log_path, "a");
}

static void write_line(JNIEnv *env, const char *level, jstring tag, jstring data) {
    const char *tag_chars = tag ? (*env)->GetStringUTFChars(env, tag, NULL) : NULL;
    const char *data_chars = data ? (*env)->GetStringUTFChars(env, data, NULL) : NULL;
    char stamp[32];
    struct timespec now;
    struct tm local;
    clock_gettime(CLOCK_REALTIME, &now);
    localtime_r(&now.tv_sec, &local);
    strftime(stamp, sizeof(stamp), "%Y-%m-%d %H:%M:%S", &local);

    pthread_mutex_lock(&log_lock);
    FILE *out = log_file ? log_file : stderr;
    if (log_file) {
        long line_size = (long) (strlen(stamp) + strlen(level) + 13
                + (tag_chars ? strlen(tag_chars) : 0) + (data_chars ? strlen(data_chars) : 0));
        long file_size = ftell(log_file);
        if (file_size > 0 && file_size + line_size > max_log_size) {
            roll_over();
            out = log_file ? log_file : stderr;
        }
    }
    fprintf(out, "%s.%03ld [%s] [%s] %s\n", stamp, now.tv_nsec / 1000000, level,
            tag_chars ? tag_chars : "", data_chars ? data_chars : "");
    fflush(out);
    pthread_mutex_unlock(&log_lock);

    if (tag_chars) (*env)->ReleaseStringUTFChars(env, tag, tag_chars);
    if (data_chars) (*env)->ReleaseStringUTFChars(env, data, data_chars);
}

JNIEXPORT void JNICALL Java_im_zego_zpns_internal_ZPNsBridge_initLogModule(
        JNIEnv *env, jclass clazz, jstring path, jlong max_size) {
    const char *dir = (*env)->GetStringUTFChars(env, path, NULL);
    pthread_mutex_lock(&log_lock);
    make_dirs(dir);
    if (log_file) {
        fclose(log_file);
    }
    snprintf(log_path, sizeof(log_path), "%s/%s", dir, LOG_FILE_NAME);
    max_log_size = (long) max_size;
    log_file = fopen(log_path, "a");
    if (!log_file) {
        fprintf(stderr, "ZPNs: cannot open %s: %s\n", log_path, strerror(errno));
    }
    pthread_mutex_unlock(&log_lock);
    (*env)->ReleaseStringUTFChars(env, path, dir);
}

JNIEXPORT void JNICALL Java_im_zego_zpns_internal_ZPNsBridge_zpnsLogInfo(
        JNIEnv *env, jclass clazz, jstring tag, jstring data) {
    write_line(env, "I", tag, data);
}

JNIEXPORT void JNICALL Java_im_zego_zpns_internal_ZPNsBridge_zpnsLogError(
        JNIEnv *env, jclass clazz, jstring tag, jstring data) {
    write_line(env, "E", tag, data);
}

JNIEXPORT void JNICALL Java_im_zego_zpns_internal_ZPNsBridge_zpnsLogWarning(
        JNIEnv *env, jclass clazz, jstring tag, jstring data) {
    write_line(env, "W", tag, data);
}

JNIEXPORT void JNICALL Java_im_zego_zpns_internal_ZPNsBridge_zpnsLogDebug(
        JNIEnv *env, jclass clazz, jstring tag, jstring data) {
    write_line(env, "D", tag, data);
}

/* No payload is kept for any app type in this project. */
JNIEXPORT jint JNICALL Java_im_zego_zpns_internal_ZPNsBridge_getPayloadSize(
        JNIEnv *env, jclass clazz, jint source) {
    return 0;
}

JNIEXPORT void JNICALL Java_im_zego_zpns_internal_ZPNsBridge_getPayload(
        JNIEnv *env, jclass clazz, jint source, jbyteArray buffer) {
}
