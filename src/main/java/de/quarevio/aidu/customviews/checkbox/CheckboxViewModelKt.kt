package de.quarevio.aidu.customviews.checkbox
