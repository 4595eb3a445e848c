/*
 * Downloads a URL over OkHttp into a file path and reports a percentage, success or failure to an
 * OnDownloadListener. A single lazily created instance holds one OkHttpClient whose TLS socket
 * factory is built from the platform default trust manager. download enqueues an asynchronous
 * call, and the response callback splits the save path into a directory and a file name, then
 * streams the body into that file in 1 KB chunks.
 */
package com.tordevia.zibotravel.app.utils;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.Log;

import com.tordevia.zibotravel.http.SSLSocketFactoryCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {
    private final OkHttpClient okHttpClient;
    /**
     * Checked after each chunk; when set, the copy stops with no listener callback, and the flag
     * is reset to false so the next download runs normally.
     */
    private   boolean isCancel = false;
    private static DownloadUtil downloadUtil;


        private Handler handler = new Handler() {
          @Override
          public void handleMessage(Message msg) {
            super.handleMessage(msg);
          }
        };

        /**
         * Every caller gets the same instance and therefore the same OkHttpClient.
         */
        public static DownloadUtil get() {
          if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
          }
          return downloadUtil;
        }

        private DownloadUtil() {
          OkHttpClient.Builder builder = new OkHttpClient().newBuilder();

          try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null trust managers select the platform's default certificate validation
            sslContext.init(null, null, new SecureRandom());
            builder.sslSocketFactory(sslContext.getSocketFactory());
          } catch (Exception e) {
            e.printStackTrace();
          }

          // Runs after the block above and sets the builder's socket factory again, so this
          // trust-manager-based factory is the one the client uses; its failure throws and aborts
          // construction, unlike the printed exception above.
          trustSystemCertOkHttp(builder);

          // All three timeouts are set to 100000 seconds.
          okHttpClient = builder.connectTimeout(100000, TimeUnit.SECONDS)
                  .writeTimeout(100000, TimeUnit.SECONDS)
                  .readTimeout(100000, TimeUnit.SECONDS)
                  .build();
        }


        private void trustSystemCertOkHttp(OkHttpClient.Builder
                                                builder) {
          try {
            // Use the platform's default trust manager to validate certificate chains
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            // Takes the first trust manager of the default factory and casts it to
            // X509TrustManager, so OkHttp receives both the socket factory and the manager it
            // validates with.
            final X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            builder.sslSocketFactory(new SSLSocketFactoryCompat
                    (trustManager), trustManager);
          } catch (Exception e) {
            throw new RuntimeException(e);
          }
        }

        /**
          * 判断下载目录是否存在，不存在则创建
          */
        private String isExistDir(String saveDir) throws IOException {
          // 下载文件位置
          File downloadFile = new File(getNameFileUrl(saveDir));
          // mkdirs creates the directory and any missing parents; when it returns false,
          // createNewFile is tried on the same path, and the absolute path is returned either way.
          if (!downloadFile.mkdirs()) {
            downloadFile.createNewFile();
          }
          String savePath = downloadFile.getAbsolutePath();
          return savePath;
        }

        /**
          * 从下载路径中解析出所在目录
          */
        @NonNull
        private String getNameFileUrl(String url) {
          // For "/data/files/app/2.1.0.apk" the last segment is "2.1.0.apk", and removing it
          // leaves "/data/files/app/".
          String[] values = url.split("/");
          return url.replace(values[values.length-1],"");
        }


        /**
          * 从下载路径中解析出文件名
          */
        @NonNull
        private String getNameFromUrl(String url) {
          // For "/data/files/app/2.1.0.apk" this returns "2.1.0.apk"; a path without "/" is
          // returned whole, because lastIndexOf gives -1.
          return url.substring(url.lastIndexOf("/") + 1);
        }

        public interface OnDownloadListener {
          /**
            * 下载成功
            */
          void onDownloadSuccess(File file);

          /**
            * @param progress
            * 下载进度
            */
          void onDownloading(long progress, long total);

          /**
            * 下载失败
            */
          void onDownloadFailed();
        }


      /**
       * Despite its name, saveDir must be the full target file path, since both the directory and
       * the file name are derived from it.
       */
      public void download(final String url, final String saveDir, final OnDownloadListener listener) {
        final Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
          @Override
          public void onFailure(Call call, IOException e) {
            // 下载失败
            listener.onDownloadFailed();
          }

          @Override
          public void onResponse(Call call, Response response) throws IOException {
            InputStream is = null;
            byte[] buf = new byte[1024];
            int len = 0;
            FileOutputStream fos = null;
            try {
              is = response.body().byteStream();
              // Non-2xx responses throw here and end in onDownloadFailed through the catch below.
              if (!response.isSuccessful()) {
                throw new IOException("Unexpected code " + response.code());
              }
              // 储存下载文件的目录
              String savePath = isExistDir(saveDir);
              // Content length may be unknown, in which case it is -1.
              long total = response.body().contentLength();
              File file = new File(savePath, getNameFromUrl(saveDir));
              fos = new FileOutputStream(file);
              long sum = 0;
              // For example, after 512 of 2048 bytes, progress is 25; onDownloading gets the
              // percentage and the full content length.
              while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                Log.e("DownloadAppUtils",""+sum);
                // Progress is computed against the reported content length
                long progress = (int) (sum * 1.0f / total * 100.0f);
                listener.onDownloading(progress, total);
                if (isCancel) {
                  isCancel = false;
                  return;
                }
              }
              fos.flush();
              // 下载完成
              listener.onDownloadSuccess(file);
            } catch (Exception e) {
              // Any failure after the response arrives, including file creation and reads, is
              // reported the same way; the finally block still closes both streams and ignores any
              // close errors.
              listener.onDownloadFailed();
            } finally {
              try {
                if (is != null)
                  is.close();
              } catch (IOException e) {
              }
              try {
                if (fos != null)
                  fos.close();
              } catch (IOException e) {
              }
            }
          }
        });
      }

    }
