/*
 * Runnable whose run only calls InMobiUnifiedIdService.a().
 */
package cyvirix;

import com.inmobi.unifiedId.InMobiUnifiedIdService;

public final class CyviRixTask implements Runnable {
    @Override
    public void run() {
        InMobiUnifiedIdService.a();
    }
}
