package de.quarevio.aidu.booking.viewmodels
