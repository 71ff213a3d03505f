package app.print.format;

import androidx.annotation.Nullable;

import java.util.Collection;

/**
 * ESC/POS content for a receipt printer: the command language and its variant, the print width, and
 * the code pages and kanji sets the printer has.
 */
public interface EscPosFormat extends FormatSpec {
  LanguageSpec spec();

  @Nullable
  String variant();

  int width();

  Collection<CodepageSpec> codepages();

  Collection<KanjiSpec> kanji();

  /** A code page the printer selects by its number, and the charset it holds. */
  interface CodepageSpec {
    int page();

    String charset();
  }

  /** A kanji charset; code is the number that selects it, null when it needs none. */
  interface KanjiSpec {
    String charset();

    @Nullable
    Integer code();
  }
}
