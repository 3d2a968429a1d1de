package de.quarevio.aidu.net.interceptors
