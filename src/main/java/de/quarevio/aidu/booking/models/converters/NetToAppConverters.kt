/*
 * Turns the network-layer booking models (the Net types) into the app-layer models by building a
 * new app object for each one. Most fields are copied one to one or renamed. Some nulls become
 * empty strings, empty lists or default-constructed objects, and some nested lists are reduced to
 * a single item. The four large entry points are NetBookingFormData, NetBookingResult,
 * NetBookingInformation and NetBookingAdditionals, and each calls the smaller converters for its
 * nested parts. Some nested parts, such as payment parameters and payment options, go through
 * converters imported from other packages. The functions share no state and can be called in any
 * order.
 */
package de.quarevio.aidu.booking.models.converters

import de.quarevio.aidu.booking.models.app.AdditionalBaggage
import de.quarevio.aidu.booking.models.app.Baggage
import de.quarevio.aidu.booking.models.app.BookingAdditionals
import de.quarevio.aidu.booking.models.app.BookingFormData
import de.quarevio.aidu.booking.models.app.BookingInformation
import de.quarevio.aidu.booking.models.app.BookingResult
import de.quarevio.aidu.booking.models.app.CancellationOption
import de.quarevio.aidu.booking.models.app.Country
import de.quarevio.aidu.booking.models.app.Customer
import de.quarevio.aidu.booking.models.app.GeneratedVoucher
import de.quarevio.aidu.booking.models.app.Hotel
import de.quarevio.aidu.booking.models.app.HygieneInformation
import de.quarevio.aidu.booking.models.app.HygieneSummary
import de.quarevio.aidu.booking.models.app.IbeInformation
import de.quarevio.aidu.booking.models.app.IbeTransfer
import de.quarevio.aidu.booking.models.app.Insurance
import de.quarevio.aidu.booking.models.app.InsuranceCCPayment
import de.quarevio.aidu.booking.models.app.InsuranceGroup
import de.quarevio.aidu.booking.models.app.InsuranceSupplier
import de.quarevio.aidu.booking.models.app.toInsuranceType
import de.quarevio.aidu.booking.models.app.LuggageText
import de.quarevio.aidu.booking.models.app.LuggageTexts
import de.quarevio.aidu.booking.models.app.OfferData
import de.quarevio.aidu.booking.models.app.OrganizerSpecialInformation
import de.quarevio.aidu.booking.models.app.Reservation
import de.quarevio.aidu.booking.models.app.ReservationInfo
import de.quarevio.aidu.booking.models.app.ReservationStep
import de.quarevio.aidu.booking.models.app.ReservationTexts
import de.quarevio.aidu.booking.models.app.Terms
import de.quarevio.aidu.booking.models.app.toTrasferCategory
import de.quarevio.aidu.booking.models.app.TravelPrice
import de.quarevio.aidu.booking.models.app.Traveller
import de.quarevio.aidu.booking.models.app.UltLuggage
import de.quarevio.aidu.booking.models.app.UltTransfer
import de.quarevio.aidu.booking.models.app.UsedVoucher
import de.quarevio.aidu.booking.models.app.UserInformation
import de.quarevio.aidu.booking.models.app.Voucher
import de.quarevio.aidu.booking.models.net.NetAdditionalBaggage
import de.quarevio.aidu.booking.models.net.NetBaggage
import de.quarevio.aidu.booking.models.net.NetBookingAdditionals
import de.quarevio.aidu.booking.models.net.NetBookingFormData
import de.quarevio.aidu.booking.models.net.NetBookingInformation
import de.quarevio.aidu.booking.models.net.NetBookingResult
import de.quarevio.aidu.booking.models.net.NetCancellationOption
import de.quarevio.aidu.booking.models.net.NetCountry
import de.quarevio.aidu.booking.models.net.NetCustomer
import de.quarevio.aidu.booking.models.net.NetGeneratedVoucher
import de.quarevio.aidu.booking.models.net.NetHotel
import de.quarevio.aidu.booking.models.net.NetHygieneInformation
import de.quarevio.aidu.booking.models.net.NetHygieneSummary
import de.quarevio.aidu.booking.models.net.NetIbeInformation
import de.quarevio.aidu.booking.models.net.NetIbeTransfer
import de.quarevio.aidu.booking.models.net.NetInsurance
import de.quarevio.aidu.booking.models.net.NetInsuranceCCPayment
import de.quarevio.aidu.booking.models.net.NetInsuranceGroup
import de.quarevio.aidu.booking.models.net.NetInsuranceSupplier
import de.quarevio.aidu.booking.models.net.NetOfferData
import de.quarevio.aidu.booking.models.net.NetOrganizerSpecialInformation
import de.quarevio.aidu.booking.models.net.NetReservation
import de.quarevio.aidu.booking.models.net.NetReservationInfo
import de.quarevio.aidu.booking.models.net.NetReservationStep
import de.quarevio.aidu.booking.models.net.NetReservationTexts
import de.quarevio.aidu.booking.models.net.NetTerms
import de.quarevio.aidu.booking.models.net.NetTravelPrice
import de.quarevio.aidu.booking.models.net.NetTraveller
import de.quarevio.aidu.booking.models.net.NetUltLuggage
import de.quarevio.aidu.booking.models.net.NetUltTransfer
import de.quarevio.aidu.booking.models.net.NetUsedVoucher
import de.quarevio.aidu.booking.models.net.NetUserInformation
import de.quarevio.aidu.booking.models.net.NetVoucher
import de.quarevio.aidu.hoteldescription.models.converters.toAppModel
import de.quarevio.aidu.net.models.textbykeys.net.NetTextByKey
import de.quarevio.aidu.net.models.textbykeys.net.NetTextsByKeys
import de.quarevio.aidu.payment.models.converters.toAppModel
import de.quarevio.aidu.payment.models.converters.convertListOfNetPaymentOptionsToApp
import de.quarevio.core.extensions.firstOrDefault
import de.quarevio.core.extensions.flatten

/**
 * All four values, including creditCodeValue, are passed through without any null defaults or
 * conversion.
 */
fun NetVoucher.toAppModel(): Voucher {
    return Voucher(
            voucherCode = this.voucherCode,
            currency = this.currency,
            voucherValue = this.voucherValue,
            creditCodeValue = this.creditCodeValue
    )
}

/**
 * The title, the four texts and the picture are copied one to one.
 */
fun NetReservationStep.toAppModel(): ReservationStep {
    // picture is the only field whose name changes, arriving as pictureUrl.
    return ReservationStep(
            title = this.title,
            text1 = this.text1,
            text2 = this.text2,
            text3 = this.text3,
            text4 = this.text4,
            pictureUrl = this.picture
    )
}

/**
 * Always builds a five-entry list in a fixed order. First comes a header step made from title,
 * heading1 and heading2, with its other texts and picture left to ReservationStep's defaults. Then
 * come step1, step2 and step3, and conditions comes last, so a step's position in the list is set
 * here.
 */
fun NetReservationInfo.toAppModel(): ReservationInfo {
    return ReservationInfo(
            listOf(
                    ReservationStep(title = this.title, text1 = this.heading1, text2 = this.heading2),
                    this.step1.toAppModel(),
                    this.step2.toAppModel(),
                    this.step3.toAppModel(),
                    this.conditions.toAppModel()
            )
    )
}

/**
 * mapTo fills a new ArrayList in input order, one LuggageText per key and value pair, so an empty
 * input gives an empty list.
 */
fun List<NetTextByKey>.toLuggageTexts(): List<LuggageText> {
    return this.mapTo(arrayListOf()) {
        LuggageText(
                textKey = it.textKey,
                value = it.value
        )
    }
}

/**
 * Only textList is used, and it is wrapped whole into LuggageTexts through toLuggageTexts.
 */
fun NetTextsByKeys.convertListOfNetTextsByKeysToLuggageTexts(): LuggageTexts {
    return LuggageTexts(
            this.textList.toLuggageTexts()
    )
}

/**
 * annual becomes isAnnual and the other fields are copied. offerId matters later, because
 * NetBookingAdditionals compares it against its placeholder to decide whether the insurance is
 * kept.
 */
fun NetInsurance.toAppModel(): Insurance {
    return Insurance(
            offerId = this.offerId,
            productKey = this.productKey,
            isAnnual = this.annual,
            supplier = this.supplier,
            title = this.title,
            price = this.price,
            priceEuro = this.priceEuro,
            priceNotEuro = this.priceNotEuro,
            renewalPrice = this.renewalPrice,
            renewalPriceEuro = this.renewalPriceEuro,
            information = this.information,
            bookedText = this.bookedText,
            termsAndConditionsLink = this.termsAndConditionsLink,
            descriptionLink = this.descriptionLink
    )
}

/**
 * The suppliers arrive nested three lists deep, so flatten is applied twice to get a single list
 * before each supplier is converted.
 */
fun List<List<List<NetInsuranceSupplier>>>.toAppModel(): List<InsuranceSupplier> {
    return this.flatten().flatten().map { it.toAppModel() }
}

/**
 * Converts each insurance with NetInsurance.toAppModel, so the result has the same size as the
 * input.
 */
fun List<NetInsurance>.convertListOfNetInsurancesToApp(): List<Insurance> {
    return this.map { it.toAppModel() }
}

/**
 * The group type goes through toInsuranceType, and its items go through the list converter above.
 */
fun NetInsuranceGroup.toAppModel(): InsuranceGroup {
    return InsuranceGroup(
            type = this.type.toInsuranceType(),
            items = this.items.convertListOfNetInsurancesToApp()
    )
}

/**
 * Converts each group separately, so every group keeps its own type and insurance list.
 */
fun List<NetInsuranceGroup>.convertListOfNetInsuranceGroupsToApp(): List<InsuranceGroup> {
    return this.map { it.toAppModel() }
}

/**
 * name and procurerLink are copied one to one.
 */
fun NetInsuranceSupplier.toAppModel(): InsuranceSupplier {
    return InsuranceSupplier(
            name = this.name,
            procurerLink = this.procurerLink
    )
}

/**
 * ssrType and title are copied, while price goes through its own toAppModel instead of being
 * copied.
 */
fun NetBaggage.toAppModel(): Baggage {
    return Baggage(
            ssrType = this.ssrType,
            title = this.title,
            price = this.price.toAppModel()
    )
}

/**
 * All seven fields are copied, and price and currency stay as separate values.
 */
fun NetUltLuggage.toAppModel(): UltLuggage {
    return UltLuggage(
            airline = this.airline,
            airlineCode = this.airlineCode,
            luggageWeight = this.luggageWeight,
            carryOnBaggageWeight = this.carryOnBaggageWeight,
            price = this.price,
            currency = this.currency,
            optionTextKeys = this.optionTextKeys
    )
}

/**
 * Collapses the supplier list to a single InsuranceSupplier through firstOrDefault, with a freshly
 * constructed InsuranceSupplier as the fallback. A null bookedCancellationOption becomes a default
 * CancellationOption, so the result never holds null there. Payment options come from the imported
 * payment converter, and params becomes paymentParams.
 */
fun NetBookingResult.toAppModel(): BookingResult {
    return BookingResult(
            paymentParams = this.params.toAppModel(),
            targetUrl = this.targetUrl,
            targetOrigin = this.targetOrigin,
            payment = this.payment.convertListOfNetPaymentOptionsToApp(),
            notice = this.notice,
            insurancesFiltered = this.insurancesFiltered.convertListOfNetInsuranceGroupsToApp(),
            insuranceSupplier = this.insuranceSuppliers.toAppModel().firstOrDefault(InsuranceSupplier()),
            reasons = this.reasons,
            baggage = this.baggage.map {
                // Each NetBaggage becomes a Baggage, so its price is converted as well.
                it.toAppModel()
            },
            baggageInfo = this.baggageInfo,
            ultLuggage = this.ultLuggage.toAppModel(),
            scaUrl = this.scaUrl,
            insuranceCCPayment = this.insuranceCCPayment.toAppModel(),
            cancellationOption = this.bookedCancellationOption?.toAppModel() ?: CancellationOption()
    )
}

/**
 * Holds the same target fields as BookingResult (targetUrl, targetOrigin, scaUrl, params), and
 * params again becomes paymentParams through its own converter.
 */
fun NetInsuranceCCPayment.toAppModel(): InsuranceCCPayment {
    return InsuranceCCPayment(
            targetUrl = this.targetUrl,
            targetOrigin = this.targetOrigin,
            scaUrl = this.scaUrl,
            paymentParams = this.params.toAppModel()
    )
}

/**
 * Code, country code and name are copied one to one.
 */
fun NetCountry.toAppModel(): Country {
    return Country(
            code = this.code,
            countryCode = this.countryCode,
            name = this.name
    )
}

/**
 * The three links are copied one to one.
 */
fun NetTerms.toAppModel(): Terms {
    return Terms(
            securityURL = this.securityURL,
            dataPrivacyURL = this.dataPrivacyURL,
            organizerLink = this.organizerLink
    )
}

/**
 * travelPrice, paymentFee and paymentInfo are copied without defaults.
 */
fun NetTravelPrice.toAppModel(): TravelPrice {
    return TravelPrice(
            travelPrice = this.travelPrice,
            paymentFee = this.paymentFee,
            paymentInfo = this.paymentInfo
    )
}

/**
 * price is the only nested value that gets converted. Both the date strings and their timestamp
 * counterparts are passed through, so it is up to the caller which of the two to use.
 */
fun NetOfferData.toAppModel(): OfferData {
    return OfferData(
            sessionId = this.sessionId,
            organizerName = this.organizerName,
            organizerImage = this.organizerImage,
            provider = this.provider,
            accommodation = this.accommodation,
            catering = this.catering,
            price = this.price.toAppModel(),
            duration = this.duration,
            bookingInfo = this.bookingInfo,
            rentalCar = this.rentalCar,
            transfer = this.transfer,
            trainToFlight = this.trainToFlight,
            adults = this.adults,
            children = this.children,
            flights = this.flights,
            arrivalDate = this.arrivalDate,
            departureDate = this.departureDate,
            arrivalDateTimestamp = this.arrivalDateTimestamp,
            departureDateTimestamp = this.departureDateTimestamp,
            isBQ = this.isBQ,
            bindingBqHtml = this.bindingBqHtml,
            organizerCode = this.organizerCode
    )
}

/**
 * title and both paragraphs are copied one to one.
 */
fun NetReservationTexts.toAppModel(): ReservationTexts {
    return ReservationTexts(
            title = this.title,
            paragraph1 = this.paragraph1,
            paragraph2 = this.paragraph2
    )
}

/**
 * The net field reservationText, which is singular, becomes texts, built by
 * NetReservationTexts.toAppModel.
 */
fun NetReservation.toAppModel(): Reservation {
    return Reservation(
            reservationUntil = this.reservationUntil,
            reservationValue = this.reservationValue,
            texts = this.reservationText.toAppModel()
    )
}

/**
 * The per-person price, the total price and the description are copied without any recalculation.
 */
fun NetUltTransfer.toAppModel(): UltTransfer {
    return UltTransfer(
            pricePerPerson = this.pricePerPerson,
            priceTotal = this.priceTotal,
            description = this.description
    )
}

/**
 * heading and list are copied as they are.
 */
fun NetIbeInformation.toAppModel(): IbeInformation {
    return IbeInformation(
            heading = this.heading,
            list = this.list
    )
}

/**
 * information is converted by its own toAppModel, and transferCategory goes through
 * toTrasferCategory. The other fields are copied.
 */
fun NetIbeTransfer.toAppModel(): IbeTransfer {
    return IbeTransfer(
            label = this.label,
            description = this.description,
            information = this.information.toAppModel(),
            offerId = this.offerId,
            price = this.price,
            supplier = this.supplier,
            transferCategory = this.transferCategory.toTrasferCategory(),
            type = this.type,
            terms = this.terms
    )
}

/**
 * The dob object is split into two booleans, one for adults and one for children. Countries and
 * baggage are converted one by one.
 */
fun NetBookingFormData.toAppModel(): BookingFormData {
    // For ibeTransfer only the first element is kept, and it is null when the list is null or
    // empty. ultTransfer also stays null when absent. In contrast, hygieneInformation and
    // cancellationOption fall back to default objects, so consumers must check for null on the two
    // transfers but not on those two.
    return BookingFormData(
            isDobRequiredForAdults = this.dob.adult,
            isDobRequiredForChildren = this.dob.child,
            countries = this.countries.map {
                // Each NetCountry becomes a Country through its one-to-one converter.
                it.toAppModel()
            },
            couponDescription = this.couponDescription,
            noteDescription = this.noteDescription,
            organizerInfoHtml = this.organizerInfoHtml,
            terms = this.terms.toAppModel(),
            offerData = this.offer.toAppModel(),
            reservation = this.reservation.toAppModel(),
            baggageInfo = this.baggageInfo,
            baggage = this.baggage.map {
                // Each form-data baggage item becomes a Baggage, with its price converted.
                it.toAppModel()
            },
            ultTransfer = this.ultTransfer?.toAppModel(),
            ibeTransfer = this.ibeTransfer?.firstOrNull()?.toAppModel(),
            suitableForLimitedMobility = this.suitableForLimitedMobility,
            visaInfoUrl = this.visaInfoUrl,
            organizer = this.organizer.toAppModel(),
            paymentInfo = this.paymentInfo.toAppModel(),
            paymentOptions = this.paymentOptions.convertListOfNetPaymentOptionsToApp(),
            offerSpecialInformation = this.offerSpecialInformation.toAppModelItems(),
            hygieneInformation = this.hygieneInformation?.toAppModel() ?: HygieneInformation(),
            cancellationOption = this.cancellationOption?.toAppModel() ?: CancellationOption()
    )
}

/**
 * This is private, so only this file's form-data and booking-information converters use it. A null
 * url becomes an empty string, and a null summary becomes a default HygieneSummary.
 */
private fun NetHygieneInformation.toAppModel(): HygieneInformation {
    return HygieneInformation(
            url = this.url.orEmpty(),
            summary = this.summary?.toAppModel() ?: HygieneSummary()
    )
}

/**
 * A null title or text becomes an empty string.
 */
private fun NetHygieneSummary.toAppModel(): HygieneSummary {
    return HygieneSummary(
            title = this.title.orEmpty(),
            text = this.text.orEmpty()
    )
}

/**
 * Builds a map from fixed keys to converted insurances: special, yearly, allround, top and
 * cleverHoliday. mutableMapOf keeps insertion order, so the map has at most five entries in that
 * order. For example, if only yearly and top carry real offer ids, the map holds yearly and then
 * top.
 */
fun NetBookingAdditionals.toAppModel(): BookingAdditionals {
    // Insurances whose offer id is the "missing!" placeholder are left out of the map
    val insurances = mutableMapOf<String, Insurance>()
    // The check is an exact string comparison, so any other offerId value keeps the insurance.
    if (this.insurance.special.offerId != "missing!") {
        insurances["special"] = this.insurance.special.toAppModel()
    }
    if (this.insurance.yearly.offerId != "missing!") {
        insurances["yearly"] = this.insurance.yearly.toAppModel()
    }
    if (this.insurance.allround.offerId != "missing!") {
        insurances["allround"] = this.insurance.allround.toAppModel()
    }
    if (this.insurance.top.offerId != "missing!") {
        insurances["top"] = this.insurance.top.toAppModel()
    }
    if (this.insurance.cleverHoliday.offerId != "missing!") {
        insurances["cleverHoliday"] = this.insurance.cleverHoliday.toAppModel()
    }
    // Only the filtered map reaches BookingAdditionals, and skipped insurances are simply absent
    // instead of stored as empty values.
    return BookingAdditionals(insurances)
}

/**
 * A null customerNotice or travelGuideLink becomes an empty string, and null bookedSpecialServices
 * become an empty list. Hygiene and cancellation data fall back to default objects, so none of
 * those fields is null in the result.
 */
fun NetBookingInformation.toAppModel(): BookingInformation {
    return BookingInformation(
            bookingId = this.bookingId,
            offer = this.offer.toAppModel(),
            customer = this.customer.toAppModel(),
            usedVoucher = this.usedVoucherInformation.toAppModel(),
            hotel = this.hotel.toAppModel(),
            userInformation = this.userInformation.toAppModel(),
            travellers = this.travellers.map {
                // Each traveller is converted through the private NetTraveller converter.
                it.toAppModel()
            },
            customerNotice = this.customerNotice ?: "",
            travelGuideLink = this.travelGuideLink ?: "",
            generatedVoucher = this.generatedVoucherInformation.toAppModel(),
            specialServices = this.bookedSpecialServices?.map {
                // This runs only when bookedSpecialServices is non-null, and each entry is
                // converted with its own toAppModel.
                it.toAppModel()
            } ?: emptyList(),
            travelType = this.travelType,
            bookedInsurance = this.bookedInsurance.toAppModel(),
            bookedCleverHoliday = this.bookedCleverHoliday.toAppModel(),
            hygieneInformation = this.hygieneInformation?.toAppModel()
                    ?: HygieneInformation(),
            organizerSpecialInformation = this.organizerSpecialInformation.toAppModelItems(),
            cancellationOption = this.cancellationOption?.toAppModel()
                    ?: CancellationOption()
    )
}

/**
 * All ten contact and address fields are copied one to one.
 */
private fun NetCustomer.toAppModel(): Customer {
    return Customer(
            salutation = this.salutation,
            firstName = this.firstName,
            lastName = this.lastName,
            street = this.street,
            streetNumber = this.streetNumber,
            city = this.city,
            zipCode = this.zipCode,
            country = this.country,
            phone = this.phone,
            email = this.email
    )
}

/**
 * valid is copied as it is, while a null message or terms becomes an empty string.
 */
private fun NetUsedVoucher.toAppModel(): UsedVoucher {
    return UsedVoucher(
            valid = this.valid,
            message = this.message ?: "",
            terms = this.terms ?: ""
    )
}

/**
 * The seven hotel fields are copied without defaults.
 */
private fun NetHotel.toAppModel(): Hotel {
    return Hotel(
            id = this.id,
            name = this.name,
            city = this.city,
            country = this.country,
            category = this.category,
            imageUrl = this.imageUrl,
            region = this.region
    )
}

/**
 * id and isNewUser are copied as they are.
 */
private fun NetUserInformation.toAppModel(): UserInformation {
    return UserInformation(
            id = this.id,
            isNewUser = this.isNewUser
    )
}

/**
 * isChild and age are copied along with the name fields, and no age check is made here.
 */
private fun NetTraveller.toAppModel(): Traveller {
    return Traveller(
            isChild = this.isChild,
            age = this.age,
            salutation = this.salutation,
            firstName = this.firstName,
            lastName = this.lastName
    )
}

/**
 * The fields are renamed: code becomes codeInformation and value becomes price.
 */
private fun NetGeneratedVoucher.toAppModel(): GeneratedVoucher {
    return GeneratedVoucher(
            codeInformation = this.code,
            price = this.value
    )
}

/**
 * All six fields are copied. Because it is private, no code outside this file can reach it.
 */
private fun NetAdditionalBaggage.toAppModel(): AdditionalBaggage {
    return AdditionalBaggage(
            ssrType = this.ssrType,
            title = this.title,
            quantity = this.quantity,
            passengerName = this.passengerName,
            paxId = this.paxId,
            price = this.price
    )
}

/**
 * A null hint becomes an empty string, while text and type are copied.
 */
fun NetOrganizerSpecialInformation.toAppModel(): OrganizerSpecialInformation {
    return OrganizerSpecialInformation(
            hint = this.hint ?: "",
            text = this.text,
            type = this.type
    )
}

/**
 * Converts each entry in order, and the form-data and booking-information converters both use it.
 */
fun List<NetOrganizerSpecialInformation>.toAppModelItems(): List<OrganizerSpecialInformation> {
    return this.map { it.toAppModel() }
}

/**
 * Every nullable field is replaced with an empty value: "" for text, an empty list, 0.0 for the
 * fees and false for included.
 */
fun NetCancellationOption.toAppModel(): CancellationOption {
    // After this conversion, a missing fee cannot be told apart from a real fee of 0.0, and a
    // missing included flag cannot be told apart from false.
    return CancellationOption(
            title = this.title ?: "",
            text = this.text ?: "",
            cancellationItems = this.cancellationItems ?: emptyList(),
            promoName = this.promoName ?: "",
            fee = this.fee ?: 0.toDouble(),
            feeInEuro = this.feeInEuro ?: 0.toDouble(),
            included = this.included ?: false
    )
}
