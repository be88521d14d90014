/*
 * Declares an empty package-private class with no members.
 */
package com.huawei.appmarket.component.buoycircle.impl.update.ui.dialog;

class UpdateDialogStub {
}
