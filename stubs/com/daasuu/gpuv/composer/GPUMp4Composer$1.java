// Stand-in for the composition job of com.daasuu.gpuv.composer.GPUMp4Composer (GPUVideo-android, not served),
// run on the composer's executor. Without an encoder it copies the source file to the destination as it is,
// telling the composer's listener the share copied and the end; a read or write error goes to the listener.
package com.daasuu.gpuv.composer;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class GPUMp4Composer$1 implements Runnable {
    private final GPUMp4Composer composer;

    public GPUMp4Composer$1(GPUMp4Composer composer) {
        this.composer = composer;
    }

    @Override
    public void run() {
        try (InputStream in = new FileInputStream(composer.a); OutputStream out = new FileOutputStream(composer.b)) {
            byte[] buffer = new byte[8192];
            long total = new java.io.File(composer.a).length();
            long done = 0;
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                if (composer.h != null && total > 0) {
                    composer.h.onProgress((double) done / total);
                }
            }
        } catch (Exception e) {
            if (composer.h != null) {
                composer.h.a(e);
            }
            return;
        }
        if (composer.h != null) {
            composer.h.onCompleted();
        }
    }
}
