/*
 * A signal that lets one waiting thread through for each set call and then closes again. set opens
 * the flag under the monitor and wakes one waiter; waitOne blocks until the flag is open and
 * closes it as it leaves.
 */
package com.example.msiacb3.remotegamingosd.Helper;

/**
 * 自動重設旗標: 當接收到旗標，自動改為 waiting
 *
 */
public class AutoResetEvent {

    private final Object _monitor = new Object();
    private volatile boolean _isOpen = false;

    public AutoResetEvent(boolean open)
    {
        _isOpen = open;
    }

    public void waitOne() throws InterruptedException {
        synchronized (_monitor) {
            while (_isOpen == false) {

                _monitor.wait();
            }

            _isOpen = false;
        }
    }

    /**
     * Returns once the timeout has passed even without a signal, and clears the flag either way,
     * so the caller cannot tell a signal from a timeout.
     */
    public void waitOne(long milliseconds) throws InterruptedException {
        synchronized (_monitor) {
            long t = System.currentTimeMillis();
            while (_isOpen == false) {
                // Waits only for what is left of the total time (at least 1 ms, as 0 waits forever).
                _monitor.wait(Math.max(1, milliseconds - (System.currentTimeMillis() - t)));

                if ((System.currentTimeMillis() - t) >= milliseconds) {
                    break;
                }
            }

            _isOpen = false;
        }
    }

    public void set() {
        synchronized (_monitor) {
            _isOpen = true;
            _monitor.notify();
        }
    }

    /**
     * Writes without taking the monitor and relies on the volatile flag; it closes the flag
     * without waking anyone.
     */
    public void reset() {
        _isOpen = false;
    }
}
