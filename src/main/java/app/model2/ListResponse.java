/*
 * Generic list response with a code, a message and a list of T items.
 */
package app.model2;

import java.util.List;

public class ListResponse<T> {
    public String code;
    public String msg;
    public List<T> list;
}
