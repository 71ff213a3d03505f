/*
 * Serializable suggestion that pairs a question and its answer with a document ID, with public
 * fields, setters and a toString labelled Suggestions.
 */
package app.model2;

import java.io.Serializable;

public final class Suggestion implements Serializable {

	/** Question text **/
	public String question;

	/** Document ID **/
	public String docId;

	/** Answer text **/
	public String answer;

	@Override
	public String toString() {
		return "Suggestions{" + "question='" + question + '\'' + ", docId='" + docId + '\'' + ", answer='" + answer + '\'' + '}';
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public void setDocId(String docId) {
		this.docId = docId;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

}
