package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks an int that carries one of a printer API's numeric codes (connection type, print mode, retry policy). */
@Retention(RetentionPolicy.SOURCE)
public @interface PrintFlag {}
