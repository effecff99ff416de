/*
 * Two callbacks, with no behavior of their own, for a dialog being shown and dismissed.
 */
package com.valvator.publish.view;

public interface PublishDialogVisibleListener {
    void onDialogShow();

    void onDialogDismiss();
}
