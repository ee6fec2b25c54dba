// Stand-in for the composition job of com.daasuu.gpuv.composer.GPUMp4Composer (GPUVideo-android, not served),
// run on the composer's executor. Without an encoder it copies the source file to the destination as it is;
// a read or write error goes to the composer's listener.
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
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            if (composer.h != null) {
                composer.h.a(e);
            }
        }
    }
}
