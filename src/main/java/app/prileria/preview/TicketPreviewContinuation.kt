package app.prileria.preview
