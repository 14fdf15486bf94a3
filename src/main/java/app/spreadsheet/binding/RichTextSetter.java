package app.spreadsheet.binding;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPhoneticRun;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRElt;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;

/**
 * Adapts the {@code setRPhArray}/{@code setRArray} methods of {@link CTRstImpl} into an
 * index-and-value setter: mode 0 sets a phonetic run, any other mode sets a rich text run.
 */
public final class RichTextSetter implements BiConsumer {
  /**
   * Mode 0 and every other value select different lists, so obj must be a CTPhoneticRun for 0 and
   * a CTRElt otherwise.
   */
  public final int mode;
  public final CTRstImpl target;

  public RichTextSetter(CTRstImpl target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final void accept(Object o, Object obj) {
    int i = (Integer) o;
    switch (mode) {
      // A value of the wrong type throws ClassCastException before the target is changed.
      case 0: target.setRPhArray(i, (CTPhoneticRun)obj); break;
      default: target.setRArray(i, (CTRElt)obj); break;
    }
  }
}
