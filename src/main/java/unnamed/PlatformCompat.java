/*
 * Gathers one-line static calls to Android Bluetooth, text layout, accessibility and input-method
 * APIs. Each forwards its arguments to a platform method or constructor and fixes some platform
 * parameters to constants. The methods share no state, can be called in any order, and none checks
 * the platform version itself.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServer;
import android.graphics.text.LineBreakConfig;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorBoundsInfo;

// Thin wrappers around newer platform APIs.
public abstract class PlatformCompat {
    /**
     * Write type WRITE_TYPE_DEFAULT is a write with response. The return value is the platform
     * status code rather than a boolean.
     */
    public static int writeCharacteristic(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, byte[] value) {
        return bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic, value, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
    }

    /**
     * Passing false for confirm sends a notification rather than an indication, so the remote
     * device is not asked to acknowledge it. The returned int is the platform status code.
     */
    public static int notifyCharacteristicChanged(BluetoothGattServer bluetoothGattServer, BluetoothDevice bluetoothDevice,
            BluetoothGattCharacteristic bluetoothGattCharacteristic, byte[] value) {
        return bluetoothGattServer.notifyCharacteristicChanged(bluetoothDevice, bluetoothGattCharacteristic, false, value);
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        // Returns a new builder on each call, so configurations built by separate callers never
        // share a builder.
        return new LineBreakConfig.Builder();
    }

    /**
     * Passes true for useFallbackLineSpacing and null for the metrics to reuse. The platform
     * returns a newly filled Metrics when the text fits on one line and null when it does not.
     */
    public static BoringLayout.Metrics isBoring(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    /**
     * The parameters are taken in a different order from the platform constructor:
     * useFallbackLineSpacing follows includePad here, and the call moves it to the end.
     */
    public static BoringLayout newBoringLayout(CharSequence charSequence, TextPaint textPaint, int outerWidth, Layout.Alignment alignment, float spacingMult, float spacingAdd, BoringLayout.Metrics metrics, boolean includePad, boolean useFallbackLineSpacing, TextUtils.TruncateAt truncateAt, int ellipsizedWidth) {
        return new BoringLayout(charSequence, textPaint, outerWidth, alignment, spacingMult, spacingAdd, metrics, includePad, truncateAt, ellipsizedWidth, useFallbackLineSpacing);
    }

    /**
     * Only a cast: an object of any other type throws ClassCastException here, before it reaches
     * any registration call.
     */
    public static AccessibilityManager.AccessibilityServicesStateChangeListener asServicesStateChangeListener(Object listener) {
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) listener;
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static void writeDescriptor(BluetoothGatt bluetoothGatt, BluetoothGattDescriptor bluetoothGattDescriptor, byte[] value) {
        // The status code the platform returns is dropped, so this method returns nothing to its
        // caller.
        bluetoothGatt.writeDescriptor(bluetoothGattDescriptor, value);
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }
}
