package de.quarevio.companion.net.interceptors
