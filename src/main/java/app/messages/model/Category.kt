/*
 * Holds a message category with a display name and an icon given either as a remote URL or as an
 * inline base64 data URL, and lazily turns that icon into bytes or the URL. The companion object
 * predefines two fixed categories.
 */
package app.messages.model

import android.util.Base64

data class Category(
  val id: String,
  val name: String,
  val iconUrl: String? = null,
  private val iconDataUrl: String? = null,
) {

  /**
   * Computed once, on first read. If a data URL is set, the text after its first comma is
   * base64-decoded into a ByteArray; with no comma, indexOf gives -1, so the whole string is
   * decoded. Without a data URL the value falls back to iconUrl, so the result is a ByteArray, a
   * String or null.
   */
  val iconBytes by lazy {
    iconDataUrl?.substring(iconDataUrl.indexOf(",") + 1)?.let { Base64.decode(it, Base64.DEFAULT) } ?: iconUrl
  }

  companion object {

    /**
     * Carries its icon inline, so iconBytes yields decoded bytes.
     */
    val ACCOUNT = Category(
      id = "bar",
      name = "Account",
      iconDataUrl = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADAAAAAwCAYAAABXAvmHAAAABmJLR0QA/wD/AP+gvaeTAAAEPklEQVRoge2YQUxcVRSGv3MHAu1EEqwxMgMJM2Ms2kU1Gk2MaxvFViFRjClxB2pjEwXE1E0XjUk7oIlahS02qcW0XRRs0sTEjakxGhuTmqLAQGHe1NhYtUAhMO+4YAbeozLvgcyMRP5kknvOPffc/39zc87D7awhf83xE9QrDtZo7a8DzwJ3JFfStxE+VJV3050hoe8gj0FZMhfAu7cEHr+cUOM7h5pC0/kCjJeWTJPvtDkASpR6fYK8hTA4rEpClTZ4xXjR0C+z3wuVHgF+BHwn8aWgGLDj4DJvLNYHTmvUPAhQERaKI6ICVFairDvFrawqeD5MheNp+pBe4FwAfg4MSkiLSPtVedzBfm4RrWHwpMHqFbVXq8gP3WgegPIrBc1XgGbvhKXFHFvBb4GHVCRi6UmPTIDvwOUz8sOTODetOrjXkmKIcBWOCGaPjL6Vs0vq8RMZn5feSUrtIARteWlRGfVtxuVsJACLpiysueHD+74ayOTFkrABXt67tnRjtCsy9uvgdjV1F5baRB4lMUbT4CkoJds5Nx8IH168s2aW6sl9lHILP2X5EfskrlHxt6I/OF01nZZe4zyHvCAx/pJFQ4l2kOf/tNkvvsBtY3Z7yKvKpG49Y5RzuNNHqBalL5o3Op5uFdLV07mux84OdZ2zzdOR6QrdUjgCD4/qjnQeuPP1Ae38VsnsXUhc2y+wP3gphE5Lmj/lJorAEHbvl+NviDIAWC7M4dCc6IjdCJrF05Avwai46kfcR0bGUYXnl6tHkSOJneKkUEg5nBP2NNz940djsxCAV8lYldTe3Gf+WlMuj5HMSPRGR5SW+uBGYe7xgTLGrNGwQTYSoPLIXJ8tK36Z691ic7wkKAfO30qsi879qwD6+0HVKhNtIfGl/jCY855Qfv95zL9qLYvrVV9KDvOWz8wN8VvK1whp1G+rcTz03kWpemSKytcVdlB3voBU5FeWQA38sIILO2zgUldKFNz1wpXymnM3lrY6TfXfGChzmmrci07zpsAWyXitAX9wT2vTb6Tqb7oNI3h+6XxOvl5w+YJtynnnLYgr0WOJj3/hdouqw541Z1bBrJDPwJu+oi5DSI85bTnA+nTuF9JgmJkMJeI2i6rTmwGgW0O9/XyYODM0j5eRKLHrLMIz/mnvgwjsmu4veqnrB3psppF6VsRNiPKJ7ZK/4yRywDbbd0lRptYfPJO8qjIh4n2qoO+BWTK+UWgcq0CFPoSHaGXnb5o3OoBWteay4F5gaaRjtBZ8HGEEp3hITG6W4TPgTV1UwLNse6kqzGvrKh6HaVnTZTdKFU4FYtbDZk9ioNI3Nov8C7e336uq8hJUX0FcPYD86hpLJoAgNrDiXITLGtUkX2i+iDLLeWvInyHLQPlwcCZywfunorFrQaFU7hFjBdVwFoR7bIaUT5jWURyUwkAiB679gxifwSUgLT+DX9pZHGzValBAAAAAElFTkSuQmCC",
    )

    /**
     * Has only a URL, so iconBytes returns that URL string.
     */
    val STORE = Category(
      id = "baz",
      name = "Store",
      iconUrl = "https://upload.wikimedia.org/wikipedia/commons/thumb/6/6d/Windows_Settings_app_icon.png/1024px-Windows_Settings_app_icon.png"
    )
  }
}
