/*
 * Serializable session entry with type, title, content, level, remark and a SessionCategory. Each
 * is a public field, and every one except category also has a setter.
 */
package app.model2;

import java.io.Serializable;

public final class SessionInfo implements Serializable {
	
	public int type;

	public String title;

	public String content;

	public int level;

	public String remark;

	public SessionCategory category;

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setType(int type) {
		this.type = type;
	}
}
