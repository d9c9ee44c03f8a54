#!/usr/bin/env bash
# Starts the app on a folder of PDF files, with Robolectric as the Android host: prints the rows of
# the list and saves a screenshot of the screen. Usage: ./start.sh FOLDER [SCREENSHOT.png]
set -euo pipefail
folder=$(realpath "${1:?usage: ./start.sh FOLDER_OF_PDFS [SCREENSHOT.png]}")
shot=$(realpath -m "${2:-target/screen.png}")
cd "$(dirname "$0")"
mvn -B -q test-compile exec:exec -Dexec.executable=java -Dexec.classpathScope=test \
  "-Dexec.args=-Dpdf.folder=$folder -Dscreenshot=$shot -Drobolectric.usePreinstrumentedJars=false -cp %classpath org.junit.runner.JUnitCore pdf.pdfreaderpro.pdfviewer.AppLauncher"
