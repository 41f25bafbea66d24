package com.applovin.impl;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.net.InetAddress;

import app.ads2.ClickActionListener;
import app.ads2.DnsAdBlockDetector;

import com.obdaza.R;

/**
 * Background steps by kind. 5: the DNS ad-block detection, run on the detector's executor. Each
 * configured ad domain is resolved; an answer that points at this device or nowhere (127.x,
 * 0.0.0.0, ::) means a private DNS blocks ads. Then a dialog that cannot be dismissed asks the
 * user to restart the app (its restart text is wired to ClickActionListener kind 0). A domain
 * that does not resolve at all (no network) proves nothing and is skipped.
 */
public final class qz_2 implements Runnable {

    private final int kind;
    private final Object target;
    private final Object listener;

    public qz_2(int kind, Object target, Object listener) {
        this.kind = kind;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5: {
                DnsAdBlockDetector detector = (DnsAdBlockDetector) target;
                if (isBlocked(detector)) {
                    new Handler(Looper.getMainLooper()).post(() -> showDialog(detector));
                }
                return;
            }
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }

    private static boolean isBlocked(DnsAdBlockDetector detector) {
        for (String domain : detector.config.blockedDomains) {
            try {
                InetAddress address = InetAddress.getByName(domain);
                if (address.isLoopbackAddress() || address.isAnyLocalAddress()) {
                    Log.w("DNSAdBlockDetector", "Dominio bloqueado por DNS: " + domain);
                    return true;
                }
            } catch (Exception e) {
                Log.d("DNSAdBlockDetector", "Sin respuesta DNS para " + domain + ": " + e.getMessage());
            }
        }
        return false;
    }

    private static void showDialog(DnsAdBlockDetector detector) {
        if (detector.dialog != null && detector.dialog.isShowing()) {
            return;
        }
        Dialog dialog = new Dialog(detector.context);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_monitor_cnx);
        dialog.setCancelable(false);
        dialog.findViewById(R.id.restartMessage).setOnClickListener(new ClickActionListener(detector, 0));
        detector.dialog = dialog;
        dialog.show();
    }
}
