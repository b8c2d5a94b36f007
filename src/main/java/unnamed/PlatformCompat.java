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
    public static int writeCharacteristic(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, byte[] bArr) {
        return bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic, bArr, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
    }

    public static int notifyCharacteristicChanged(BluetoothGattServer bluetoothGattServer, BluetoothDevice bluetoothDevice,
            BluetoothGattCharacteristic bluetoothGattCharacteristic, byte[] bArr) {
        // Passing false for confirm sends a notification, not an indication, so the remote device
        // sends no acknowledgement.
        return bluetoothGattServer.notifyCharacteristicChanged(bluetoothDevice, bluetoothGattCharacteristic, false, bArr);
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static BoringLayout.Metrics isBoring(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // Passing true enables fallback line spacing, and passing null for metrics lets the
        // platform allocate a new Metrics object.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    /**
     * The parameters are taken in a different order from the platform constructor: z is includePad
     * and z2 is useFallbackLineSpacing, which the call moves to the end.
     */
    public static BoringLayout newBoringLayout(CharSequence charSequence, TextPaint textPaint, int i, Layout.Alignment alignment, float f, float f2, BoringLayout.Metrics metrics, boolean z, boolean z2, TextUtils.TruncateAt truncateAt, int i2) {
        return new BoringLayout(charSequence, textPaint, i, alignment, f, f2, metrics, z, truncateAt, i2, z2);
    }

    public static AccessibilityManager.AccessibilityServicesStateChangeListener asServicesStateChangeListener(Object obj) {
        // A plain cast; a non-listener object fails here with ClassCastException.
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) obj;
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static void writeDescriptor(BluetoothGatt bluetoothGatt, BluetoothGattDescriptor bluetoothGattDescriptor, byte[] bArr) {
        // This byte-array overload returns a status code, which is dropped here, so callers cannot
        // see a failed write.
        bluetoothGatt.writeDescriptor(bluetoothGattDescriptor, bArr);
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }
}
