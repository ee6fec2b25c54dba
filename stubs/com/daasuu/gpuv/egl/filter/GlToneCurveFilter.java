// Stand-in for com.daasuu.gpuv.egl.filter.GlToneCurveFilter (GPUVideo-android, not served): a tone-curve filter
// made from a Photoshop .acv curve file. The stand-in reads the whole curve file (an unreadable file fails here,
// as with the library) and keeps its bytes; it draws nothing.
package com.daasuu.gpuv.egl.filter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class GlToneCurveFilter extends GlFilter {
    public final byte[] curve;

    public GlToneCurveFilter(InputStream input) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = input.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        input.close();
        curve = out.toByteArray();
    }
}
