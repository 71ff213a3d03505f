package variables

/** An operation's variables: one input object, "inputs", that may be absent. */
class InputVariables(val inputs: Map<String, Any?>?)
