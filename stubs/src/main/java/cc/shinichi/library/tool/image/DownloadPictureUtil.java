// Stand-in for BigImageViewer's DownloadPictureUtil (cc.shinichi.library.tool.image): downloads a
// picture URL (OkHttp) into the public Pictures folder, lets the media scanner know, and toasts how it
// went.
package cc.shinichi.library.tool.image;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadPictureUtil {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void downloadPicture(final Context context, final String url) {
        final Context app = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        final Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            Toast.makeText(app, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> Toast.makeText(app, "保存失败", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful() || r.body() == null) throw new IOException("HTTP " + r.code());
                    File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                    dir.mkdirs();
                    String name = request.url().pathSegments().get(request.url().pathSize() - 1);
                    if (!name.contains(".")) name = System.currentTimeMillis() + ".jpg";
                    final File file = new File(dir, name);
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
                    }
                    MediaScannerConnection.scanFile(app, new String[]{file.getAbsolutePath()}, null, null);
                    main.post(() -> Toast.makeText(app, "已保存到 " + file.getAbsolutePath(), Toast.LENGTH_SHORT).show());
                } catch (IOException e) {
                    main.post(() -> Toast.makeText(app, "保存失败", Toast.LENGTH_SHORT).show());
                }
            }
        });
    }
}
