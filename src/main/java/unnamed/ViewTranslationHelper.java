/*
 * Gathers thin static wrappers around Android framework calls for scroll capture, view
 * translation, render nodes and text selection. Each wrapper makes at most one constructor call,
 * cast or setter call. The class is abstract and has no instance members, so it is used only
 * through these static methods.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderNode;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.textclassifier.TextSelection;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationCallback;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class ViewTranslationHelper {
   public static ScrollCaptureTarget createScrollCaptureTarget(View view, Rect rect, Point point, ScrollCaptureCallback callback) {
      return new ScrollCaptureTarget(view, rect, point, callback);
   }

   public static TranslationResponseValue getTranslatedText(ViewTranslationResponse response) {
      // Reads the value under the same "android:text" key that setTranslationValue writes, so the
      // two must keep the key in step.
      return response.getValue("android:text");
   }

   public static ViewTranslationCallback asViewTranslationCallback(Object callback) {
      // This is an unchecked cast, so an object that is not a ViewTranslationCallback throws
      // ClassCastException here.
      return (ViewTranslationCallback)callback;
   }

   public static ViewTranslationRequest.Builder newViewTranslationRequestBuilder(AutofillId id, long virtualChildId) {
      return new ViewTranslationRequest.Builder(id, virtualChildId);
   }

   public static void doNothing() {
   }

   public static void clearRenderEffect(RenderNode node) {
      // Passing null removes any render effect previously set on the node.
      node.setRenderEffect(null);
   }

   public static void enableTextClassification(TextSelection.Request.Builder builder) {
      builder.setIncludeTextClassification(true);
   }

   public static void setTranslationValue(ViewTranslationRequest.Builder builder, TranslationRequestValue value) {
      builder.setValue("android:text", value);
   }
}
