/*
 * Runnable that asks the handler's quick-return view to lay itself out again, so a margin change
 * takes effect when it is posted.
 */
package de.jalnora.aidu.hotels.ui;

class QuickReturnLayoutRunnable implements Runnable {

    final QuickReturnViewHandler handler;

    QuickReturnLayoutRunnable(QuickReturnViewHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.quickReturnView.requestLayout();
    }
}
