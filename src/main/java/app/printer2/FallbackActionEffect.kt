package app.printer2
