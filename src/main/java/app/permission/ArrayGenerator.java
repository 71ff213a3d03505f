/*
 * Allocates an empty typed array whose length is given at call time; the element type is fixed by
 * the kind chosen at construction. For example, new ArrayGenerator(3).apply(4) returns a
 * LongEntity[] of four null slots.
 */
package app.permission;

import app.printer.state.CloudPrinterModels;
import app.storage.CacheRecord;
import app.storage.DoubleEntity;
import app.storage.FlagEntity;
import app.storage.LongEntity;

import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;

import java.util.function.IntFunction;
import java.util.regex.Pattern;

public final class ArrayGenerator implements IntFunction {
  public final int kind;

  public ArrayGenerator(int kind) {
    super();
    this.kind = kind;
  }

  @Override
  public final Object apply(int arg) {
    // Kinds 5, 6 and 7 all give CloudPrinterModel arrays. Any kind outside 0 to 7 falls back to a
    // String array, the same as kind 0.
    switch (kind) {
      case 0:
        return new String[arg];
      case 1:
        return new FlagEntity[arg];
      case 2:
        return new DoubleEntity[arg];
      case 3:
        return new LongEntity[arg];
      case 4:
        return new CacheRecord[arg];
      case 5:
        {
          Pattern pattern = CloudPrinterModels.MODEL_CODE_PATTERN;
          return new CloudPrinterModel[arg];
        }
      case 6:
        {
          Pattern pattern = CloudPrinterModels.MODEL_CODE_PATTERN;
          return new CloudPrinterModel[arg];
        }
      case 7:
        {
          Pattern pattern = CloudPrinterModels.MODEL_CODE_PATTERN;
          return new CloudPrinterModel[arg];
        }
      default:
        return new String[arg];
    }
  }
}
