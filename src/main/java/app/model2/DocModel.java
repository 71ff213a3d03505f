/*
 * Serializable holder for a document entry's company, document and question identifiers and its
 * question title. toString prints all four under the label StDocModel.
 */
package app.model2;

import java.io.Serializable;

/**
 * Document model.
 */
public final class DocModel implements Serializable {

	/** Company ID **/
	public String companyId;

	/** Document ID **/
	public String docId;

	/** Question ID **/
	public String questionId;

	/** Question title **/
	public String questionTitle;

	@Override
	public String toString() {
		return "StDocModel{"
		+ "companyId='" + companyId + '\''
		+ ", docId='" + docId + '\''
		+ ", questionId='" + questionId + '\''
		+ ", questionTitle='" + questionTitle + '\''
		+ '}';
	}
}
