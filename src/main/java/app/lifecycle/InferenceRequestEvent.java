/*
 * Holds a shared encoder for an inference request event whose encode always throws, while class
 * loading chains the fields inferenceCommonLogEvent, options and imageInfo with tags 1 to 3.
 */
package app.lifecycle;

import app.encoding.FieldDescriptor;
import app.encoding.ObjectEncoder;
import app.encoding.model.Field;
import app.interop.CommonUtils;
import app.interop.FieldBuilder;
import java.util.Objects;

public final class InferenceRequestEvent implements ObjectEncoder {
   public static final InferenceRequestEvent INSTANCE = new InferenceRequestEvent();

   @Override
   public void encode(Object value, Object context) {
      Objects.requireNonNull(value);
      // Encoding always fails for this type.
      throw null;
   }

   // Builds the field descriptors together with their protobuf tags.
   static {
      Field inferenceCommonLogEvent = FieldDescriptor.create("inferenceCommonLogEvent");
      FieldBuilder builder = new FieldBuilder(6);
      builder.tag = 1;
      // Each step passes a freshly tagged builder, the field from the step before and the next
      // name, so chain order fixes which tag goes with each link.
      Field options = CommonUtils.bindNAndWrap(builder, inferenceCommonLogEvent, "options");
      builder = new FieldBuilder(6);
      builder.tag = 2;
      Field imageInfo = CommonUtils.bindNAndWrap(builder, options, "imageInfo");
      FieldBuilder lastBuilder = new FieldBuilder(6);
      lastBuilder.tag = 3;
      // The final link uses bindN with no new name, ending the chain after imageInfo.
      CommonUtils.bindN(lastBuilder, imageInfo);
   }
}
