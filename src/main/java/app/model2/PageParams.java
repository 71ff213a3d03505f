package app.model2;

import java.io.Serializable;

/**
 * Paging and search query. pageSize, offset and sortType default to 0.
 */
public final class PageParams implements Serializable {

    /** Page number **/
    public int pageNum;

    /** Page size **/
    public int pageSize = 0;

    /** Page offset **/
    public int offset = 0;

    /** Search keyword **/
    public String keyword;

    /** Sort type **/
    public int sortType = 0;

}
