// Stand-in for lib_zxing (com.uuzuche.lib_zxing.activity.CaptureFragment): camera preview under a given layout; preview frames are decoded with ZXing until a code is found.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;

@SuppressWarnings("deprecation")
public class CaptureFragment extends Fragment implements SurfaceHolder.Callback {
    private CodeUtils.AnalyzeCallback analyzeCallback;
    private Camera camera;
    private SurfaceHolder surfaceHolder;
    private boolean hasSurface;
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean decoded;

    public CodeUtils.AnalyzeCallback getAnalyzeCallback() { return analyzeCallback; }

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) { this.analyzeCallback = analyzeCallback; }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        SurfaceView surfaceView = new SurfaceView(inflater.getContext());
        root.addView(surfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        surfaceHolder = surfaceView.getHolder();
        Bundle args = getArguments();
        int layoutId = args == null ? -1 : args.getInt(CodeUtils.LAYOUT_ID, -1);
        // With no layout id, this stub shows the preview bare; lib_zxing inflates its own capture
        // layout with a viewfinder.
        if (layoutId != -1) root.addView(inflater.inflate(layoutId, root, false));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        decoded = false;
        decodeThread = new HandlerThread("CaptureDecode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        if (hasSurface) initCamera(surfaceHolder); else surfaceHolder.addCallback(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        closeCamera();
        if (decodeThread != null) { decodeThread.quit(); decodeThread = null; decodeHandler = null; }
        if (!hasSurface && surfaceHolder != null) surfaceHolder.removeCallback(this);
    }

    private void initCamera(SurfaceHolder holder) {
        try {
            camera = Camera.open();
            if (camera == null) return;
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            requestFrame();
        } catch (Exception e) {
            closeCamera();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            try { camera.setPreviewCallback(null); camera.stopPreview(); } catch (Exception ignored) { }
            camera.release();
            camera = null;
        }
    }

    private void requestFrame() {
        final Camera c = camera;
        if (c == null || decoded) return;
        c.setOneShotPreviewCallback(new Camera.PreviewCallback() {
            @Override public void onPreviewFrame(final byte[] data, Camera cam) {
                final Camera.Size size;
                try { size = cam.getParameters().getPreviewSize(); } catch (Exception e) { return; }
                if (decodeHandler == null || data == null) return;
                decodeHandler.post(new Runnable() {
                    @Override public void run() { decodeFrame(data, size.width, size.height); }
                });
            }
        });
    }

    private void decodeFrame(byte[] data, int width, int height) {
        Result result = null;
        try {
            // This stub decodes the whole preview frame as the camera delivers it; lib_zxing
            // decodes only the area inside its framing rectangle.
            result = CodeUtils.decode(new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false));
        } catch (Exception ignored) {
        }
        final Result found = result;
        final Bitmap frame = found == null ? null : grayBitmap(data, width, height);
        mainHandler.post(new Runnable() {
            @Override public void run() {
                if (found == null) { requestFrame(); return; }
                decoded = true;
                closeCamera();
                // In this stub, a success brings no beep or vibration and onAnalyzeFailed is never
                // called; lib_zxing beeps, vibrates and reports an empty result text as a failure.
                if (analyzeCallback != null) analyzeCallback.onAnalyzeSuccess(frame, found.getText());
            }
        });
    }

    /** The frame's luminance plane as a grey picture. */
    private static Bitmap grayBitmap(byte[] yuv, int width, int height) {
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int y = yuv[i] & 0xff;
            pixels[i] = 0xff000000 | (y << 16) | (y << 8) | y;
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            if (isResumed()) initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) { }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) { hasSurface = false; }
}
