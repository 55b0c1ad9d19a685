/*
 * Holds a fixed, three-level lookup table of place names, kept as a single read-only value in a
 * Kotlin object, so any part of the app can read it without creating or passing an instance. The
 * outer key is a district name, the middle key is a police station name within that district, and
 * the innermost value is a list of agent area names. Callers reach a list by indexing twice, first
 * with the district, then with the station, and each step returns null for a name that is not
 * present. The data is built once and has no setter or update method, so every reader sees the
 * same contents in the same order.
 */
package com.ixvinia.ixvinia.data.model

/**
 * Being a Kotlin object, it has exactly one instance, created by the JVM the first time any member
 * is touched; the whole nested map is built then, in one pass, and is shared by all threads
 * afterwards without extra locking. Nothing here takes input or changes state, so the order in
 * which callers use it does not matter.
 */
object AppConstants {

    val districtPoliceStationAgentAreaMap = mapOf(
        "Bagerhat" to mapOf(
            "Bagerhat Sadar" to listOf("Nill"),
            "Chitalmari" to listOf("Nill"),
            "Fakirhat" to listOf("Nill"),
            "Kachua" to listOf("Nill"),
            "Mollahat" to listOf("Nill"),
            "Mongla" to listOf("Nill"),
            "Morrelganj" to listOf("Nill"),
            "Rampal" to listOf("Nill"),
            "Sarankhola" to listOf("Nill")
        ),
        "Bandarban" to mapOf(
            "Alikadam" to listOf("Nill"),
            "Bandarban Sadar" to listOf("Nill"),
            "Lama" to listOf("Nill"),
            "Naikhongchhari" to listOf("Nill"),
            "Rowangchhari" to listOf("Nill"),
            "Ruma" to listOf("Nill"),
            "Thanchi" to listOf("Nill")
        ),
        "Barguna" to mapOf(
            "Amtali" to listOf("Nill"),
            "Bamna" to listOf("Nill"),
            "Barguna Sadar" to listOf("Nill"),
            "Betagi" to listOf("Nill"),
            "Patharghata" to listOf("Nill")
        ),
        "Barishal" to mapOf(
            "Agailjhara" to listOf("Nill"),
            "Babuganj" to listOf("Nill"),
            "Bakerganj" to listOf("Nill"),
            "Banari Para" to listOf("Nill"),
            "Barishal Sadar (Kotwali)" to listOf("Nill"),
            "Gaurnadi" to listOf("Nill"),
            "Hizla" to listOf("Nill"),
            "Mehendiganj" to listOf("Nill"),
            "Muladi" to listOf("Nill"),
            "Wazirpur" to listOf("Nill")
        ),
        "Bhola" to mapOf(
            "Bhola Sadar" to listOf("Nill"),
            "Burhanuddin" to listOf("Nill"),
            "Char Fasson" to listOf("Nill"),
            "Daulatkhan" to listOf("Nill"),
            "Lalmohan" to listOf("Nill"),
            "Manpura" to listOf("Nill"),
            "Tazumuddin" to listOf("Nill")
        ),
        "Bogura" to mapOf(
            "Adamdighi" to listOf("Nill"),
            "Bogura Sadar" to listOf("Nill"),
            "Dhunat" to listOf("Nill"),
            "Dhupchanchia" to listOf("Nill"),
            "Gabtali" to listOf("Nill"),
            "Kahaloo" to listOf("Nill"),
            "Nandigram" to listOf("Nill"),
            "Sariakandi" to listOf("Nill"),
            "Shajhanpur" to listOf("Nill"),
            "Sherpur" to listOf("Nill"),
            "Shibganj" to listOf("Nill"),
            "Sonatola" to listOf("Nill")
        ),
        "Brahmanbaria" to mapOf(
            "Akhaura" to listOf("Nill"),
            "Ashuganj" to listOf("Nill"),
            "Banchharampur" to listOf("Nill"),
            "Bijoynagar" to listOf("Nill"),
            "Brahmanbaria Sadar" to listOf("Nill"),
            "Kasba" to listOf("Nill"),
            "Nabinagar" to listOf("Nill"),
            "Nasirnagar" to listOf("Nill"),
            "Sarail" to listOf("Nill")
        ),
        "Chandpur" to mapOf(
            "Chandpur Sadar" to listOf("Nill"),
            "Faridganj" to listOf("Nill"),
            "Haim Char" to listOf("Nill"),
            "Hajiganj" to listOf("Nill"),
            "Kachua" to listOf("Nill"),
            "Matlab" to listOf("Nill"),
            "Shahrasti" to listOf("Nill")
        ),
        "Chapai Nawabganj" to mapOf(
            "Bholahat" to listOf("Nill"),
            "Gomastapur" to listOf("Nill"),
            "Nachole" to listOf("Nill"),
            "Nawabganj Sadar" to listOf("Nill"),
            "Shibganj" to listOf("Nill")
        ),
        "Chattogram" to mapOf(
            "Akbar Shah" to listOf("Nill"),
            "Anowara" to listOf("Nill"),
            "Bakalia" to listOf("Nill"),
            "Bandar(Chitt. Port)" to listOf("Nill"),
            "Banshkhali" to listOf("Nill"),
            "Bayejid Bostami" to listOf("Nill"),
            "Boalkhali" to listOf("Nill"),
            "Chandanish" to listOf("Nill"),
            "Chandgaon" to listOf("Nill"),
            "Chawkbazar" to listOf("Nill"),
            "Double Mooring" to listOf("Nill"),
            "EPZ" to listOf("Nill"),
            "Fatikchhari" to listOf("Nill"),
            "Halishahar" to listOf("Nill"),
            "Hathazari" to listOf("Nill"),
            "Karnafuli" to listOf("Nill"),
            "Khulshi" to listOf("Nill"),
            "Kotwali" to listOf("Nill"),
            "Lohagara" to listOf("Nill"),
            "Mirsharai" to listOf("Nill"),
            "Pahartali" to listOf("Nill"),
            "Panchlaish" to listOf("Nill"),
            "Patenga" to listOf("Nill"),
            "Patiya" to listOf("Nill"),
            "Rangunia" to listOf("Nill"),
            "Raozan" to listOf("Nill"),
            "Sadarghat" to listOf("Nill"),
            "Sandwip" to listOf("Nill"),
            "Satkania" to listOf("Nill"),
            "Sitakunda" to listOf("Nill")
        ),
        "Chuadanga" to mapOf(
            "Alamdanga" to listOf("Nill"),
            "Chuadanga Sadar" to listOf("Nill"),
            "Damurhuda" to listOf("Nill"),
            "Jiban Nagar" to listOf("Nill")
        ),
        "Cox's Bazar" to mapOf(
            "Chakaria" to listOf("Nill"),
            "Cox's Bazar Sadar" to listOf("Nill"),
            "Kutubdia" to listOf("Nill"),
            "Maheshkhali" to listOf("Nill"),
            "Pekua" to listOf("Nill"),
            "Ramu" to listOf("Nill"),
            "Teknaf" to listOf("Nill"),
            "Ukhia" to listOf("Nill")
        ),
        "Cumilla" to mapOf(
            "Barura" to listOf("Nill"),
            "Brahaman Para" to listOf("Nill"),
            "Burichang" to listOf("Nill"),
            "Chandina" to listOf("Nill"),
            "Chauddagram" to listOf("Nill"),
            "Cumilla Sadar" to listOf("Nill"),
            "Cumilla Sadar South" to listOf("Nill"),
            "Daudkandi" to listOf("Nill"),
            "Debidwar" to listOf("Nill"),
            "Homna" to listOf("Nill"),
            "Laksam" to listOf("Nill"),
            "Langalkot" to listOf("Nill"),
            "Meghna" to listOf("Nill"),
            "Monohorganj" to listOf("Nill"),
            "Muradnagar" to listOf("Nill"),
            "Titas" to listOf("Nill")
        ),
        "Dhaka" to mapOf(
            "Adabor" to listOf("Nill"),
            "Airport" to listOf("Nill"),
            "Badda" to listOf("Nill"),
            "Banani" to listOf("Nill"),
            "Bangshal" to listOf("Nill"),
            "Bhashantek" to listOf("Nill"),
            "Cantonment" to listOf("Nill"),
            "Chackbazar" to listOf("Nill"),
            "Dakshin Khan" to listOf("Nill"),
            "Darus-Salam" to listOf("Nill"),
            "Demra" to listOf("Nill"),
            "Dhamrai" to listOf("Nill"),
            "Dhanmondi" to listOf("Nill"),
            "Dohar" to listOf("Nill"),
            "Gandaria" to listOf("Nill"),
            "Gulshan" to listOf("Nill"),
            "Hatirjheel" to listOf("Nill"),
            "Hazaribhag" to listOf("Nill"),
            "Jattrabari" to listOf("Nill"),
            "Kadamtoli" to listOf("Nill"),
            "Kafrul" to listOf("Nill"),
            "Kalabagan" to listOf("Nill"),
            "Kamrangir Char" to listOf("Nill"),
            "Keraniganj Model" to listOf("Nill"),
            "Khilgaon" to listOf("Nill"),
            "Khilkhet" to listOf("Nill"),
            "Kotwali" to listOf("Nill"),
            "Lalbag" to listOf("Nill"),
            "Mirpur Model" to listOf("Nill"),
            "Mohammadpur" to listOf("Nill"),
            "Motijheel" to listOf("Nill"),
            "Mugda" to listOf("Nill"),
            "Nawabganj" to listOf("Nill"),
            "New Market" to listOf("Nill"),
            "Pallabi" to listOf("Nill"),
            "Paltan Model" to listOf("Nill"),
            "Ramna Model" to listOf("Nill"),
            "Rampura" to listOf("Nill"),
            "Rupnagar" to listOf("Nill"),
            "Sabujbhag" to listOf("Nill"),
            "Savar" to listOf("Nill"),
            "Shah Ali" to listOf("Nill"),
            "Shahbag" to listOf("Nill"),
            "Shahjahanpur" to listOf("Nill"),
            "Sher e Bangla Nagar" to listOf("Nill"),
            "Shyampur" to listOf("Nill"),
            "South Keraniganj" to listOf("Nill"),
            "Sutrapur" to listOf("Nill"),
            "Tejgaon" to listOf("Nill"),
            "Tejgaon Industrial" to listOf("Nill"),
            "Turag" to listOf("Nill"),
            "Uttar Khan" to listOf("Nill"),
            "Uttara East" to listOf("Nill"),
            "Uttara West" to listOf("Nill"),
            "Vatara" to listOf("Nill"),
            "Wari" to listOf("Nill")
        ),
        "Dinajpur" to mapOf(
            "Biral" to listOf("Nill"),
            "Birampur" to listOf("Nill"),
            "Birganj" to listOf("Nill"),
            "Bochaganj" to listOf("Nill"),
            "Chirirbandar" to listOf("Nill"),
            "Dinajpur Sadar" to listOf("Nill"),
            "Fulbari" to listOf("Nill"),
            "Ghoraghat" to listOf("Nill"),
            "Hakimpur" to listOf("Nill"),
            "Kaharole" to listOf("Nill"),
            "Khansama" to listOf("Nill"),
            "Nawabganj" to listOf("Nill"),
            "Parbatipur" to listOf("Nill")
        ),
        "Faridpur" to mapOf(
            "Alfadanga" to listOf("Nill"),
            "Bhanga" to listOf("Nill"),
            "Boalmari" to listOf("Nill"),
            "Char Bhadrasan" to listOf("Nill"),
            "Faridpur Sadar" to listOf("Nill"),
            "Madukhali" to listOf("Nill"),
            "Nagarkanda" to listOf("Nill"),
            "Sadarpur" to listOf("Nill"),
            "Saltha" to listOf("Nill")
        ),
        "Feni" to mapOf(
            "Chhagalnayian" to listOf("Nill"),
            "Daganbhuyian" to listOf("Nill"),
            "Feni Sadar" to listOf("Nill"),
            "Fulgazi" to listOf("Nill"),
            "Parshuram" to listOf("Nill"),
            "Sonagazi" to listOf("Nill")
        ),
        "Gaibandha" to mapOf(
            "Fulchhari" to listOf("Nill"),
            "Gaibandha Sadar" to listOf("Nill"),
            "Gobidaganj" to listOf("Nill"),
            "Palashbari" to listOf("Nill"),
            "Sadullapur" to listOf("Nill"),
            "Saghatta" to listOf("Nill"),
            "Sundarganj" to listOf("Nill")
        ),
        "Gazipur" to mapOf(
            "Gazipur Sadar" to listOf("Nill"),
            "Kaliakair" to listOf("Nill"),
            "Kaliganj" to listOf("Nill"),
            "Kapasia" to listOf("Nill"),
            "Sreepur" to listOf("Nill"),
            "Tongi" to listOf("Nill")
        ),
        "Gopalganj" to mapOf(
            "Gopalganj Sadar" to listOf("Nill"),
            "Kashiani" to listOf("Nill"),
            "Kotalipara" to listOf("Nill"),
            "Muksudpur" to listOf("Nill"),
            "Tungi Para" to listOf("Nill")
        ),
        "Habiganj" to mapOf(
            "Ajmirganj" to listOf("Nill"),
            "Bahubal" to listOf("Nill"),
            "Baniachang" to listOf("Nill"),
            "Chunarughat" to listOf("Nill"),
            "Habiganj Sadar" to listOf("Nill"),
            "Lakhai" to listOf("Nill"),
            "Madhabpur" to listOf("Nill"),
            "Nabiganj" to listOf("Nill"),
            "Shayestaganj" to listOf("Nill")
        ),
        "Jamalpur" to mapOf(
            "Bakshiganj" to listOf("Nill"),
            "Dewanganj" to listOf("Nill"),
            "Islampur" to listOf("Nill"),
            "Jamalpur Sadar" to listOf("Nill"),
            "Madarganj" to listOf("Nill"),
            "Melandaha" to listOf("Nill"),
            "Sarishabari" to listOf("Nill")
        ),
        "Jashore" to mapOf(
            "Abhaynagar" to listOf("Nill"),
            "Bagher Para" to listOf("Nill"),
            "Chaugachha" to listOf("Nill"),
            "Jhikargachha" to listOf("Nill"),
            "Jashore Sadar" to listOf("Nill"),
            "Keshabpur" to listOf("Nill"),
            "Manirampur" to listOf("Nill"),
            "Sharsha" to listOf("Nill")
        ),
        "Jhalokathi" to mapOf(
            "Jhalokathi Sadar" to listOf("Nill"),
            "Kathalia" to listOf("Nill"),
            "Nalchity" to listOf("Nill"),
            "Rajapur" to listOf("Nill")
        ),
        "Jhenaidah" to mapOf(
            "Harinakunda" to listOf("Nill"),
            "Jhenaidah Sadar" to listOf("Nill"),
            "Kaliganj" to listOf("Nill"),
            "Kotchandpur" to listOf("Nill"),
            "Maheshpur" to listOf("Nill"),
            "Shailkupa" to listOf("Nill")
        ),
        "Joypurhat" to mapOf(
            "Akkelpur" to listOf("Nill"),
            "Joypurhat Sadar" to listOf("Nill"),
            "Kalai" to listOf("Nill"),
            "Khetlal" to listOf("Nill"),
            "Panchbibi" to listOf("Nill")
        ),
        "Khagrachari" to mapOf(
            "Dighinala" to listOf("Nill"),
            "Khagrachari Sadar" to listOf("Nill"),
            "Laxmichhari" to listOf("Nill"),
            "Mahalchhari" to listOf("Nill"),
            "Manikchhari" to listOf("Nill"),
            "Matiranga" to listOf("Nill"),
            "Panchhari" to listOf("Nill"),
            "Ramgarh" to listOf("Nill")
        ),
        "Khulna" to mapOf(
            "Batiaghata" to listOf("Nill"),
            "Dacope" to listOf("Nill"),
            "Dumuria" to listOf("Nill"),
            "Dighalia" to listOf("Nill"),
            "Koyra" to listOf("Nill"),
            "Paikgachha" to listOf("Nill"),
            "Phultala" to listOf("Nill"),
            "Rupsha" to listOf("Nill"),
            "Terokhada" to listOf("Nill"),
            "Khalishpur" to listOf("Nill"),
            "Khulna Sadar" to listOf("Nill"),
            "Sonadanga" to listOf("Nill")
        ),
        "Kishoreganj" to mapOf(
            "Austagram" to listOf("Nill"),
            "Bajitpur" to listOf("Nill"),
            "Bhairab" to listOf("Nill"),
            "Hossainpur" to listOf("Nill"),
            "Itna" to listOf("Nill"),
            "Karimganj" to listOf("Nill"),
            "Katiadi" to listOf("Nill"),
            "Kishoreganj Sadar" to listOf("Nill"),
            "Kuliarchar" to listOf("Nill"),
            "Mithamain" to listOf("Nill"),
            "Nikli" to listOf("Nill"),
            "Pakundia" to listOf("Nill"),
            "Tarail" to listOf("Nill")
        ),
        "Kurigram" to mapOf(
            "Bhurungamari" to listOf("Nill"),
            "Char Rajibpur" to listOf("Nill"),
            "Chilmari" to listOf("Nill"),
            "Phulbari" to listOf("Nill"),
            "Kurigram Sadar" to listOf("Nill"),
            "Nageshwari" to listOf("Nill"),
            "Rajarhat" to listOf("Nill"),
            "Ulipur" to listOf("Nill")
        ),
        "Kushtia" to mapOf(
            "Bheramara" to listOf("Nill"),
            "Daulatpur" to listOf("Nill"),
            "Khoksa" to listOf("Nill"),
            "Kumarkhali" to listOf("Nill"),
            "Kushtia Sadar" to listOf("Nill"),
            "Mirpur" to listOf("Nill")
        ),
        "Lakshmipur" to mapOf(
            "Char Alexgander" to listOf("Nill"),
            "Kamalnagar" to listOf("Nill"),
            "Lakshmipur Sadar" to listOf("Nill"),
            "Ramgati" to listOf("Nill"),
            "Raypur" to listOf("Nill"),
            "Roypur" to listOf("Nill")
        ),
        "Lalmonirhat" to mapOf(
            "Aditmari" to listOf("Nill"),
            "Hatibandha" to listOf("Nill"),
            "Kaliganj" to listOf("Nill"),
            "Lalmonirhat Sadar" to listOf("Nill"),
            "Patgram" to listOf("Nill"),
            "Hatibandha" to listOf("Nill")
        ),
        "Madaripur" to mapOf(
            "Barishal" to listOf("Nill"),
            "Kalkini" to listOf("Nill"),
            "Madaripur Sadar" to listOf("Nill"),
            "Rajoir" to listOf("Nill"),
            "Shibchar" to listOf("Nill")
        ),
        "Magura" to mapOf(
            "Magura Sadar" to listOf("Nill"),
            "Mohammadpur" to listOf("Nill"),
            "Salikha" to listOf("Nill"),
            "Sreepur" to listOf("Nill")
        ),
        "Manikganj" to mapOf(
            "Daulatpur" to listOf("Nill"),
            "Ghior" to listOf("Nill"),
            "Harirampur" to listOf("Nill"),
            "Manikganj Sadar" to listOf("Nill"),
            "Saturia" to listOf("Nill"),
            "Shibalaya" to listOf("Nill"),
            "Singair" to listOf("Nill")
        ),
        "Meherpur" to mapOf(
            "Gangni" to listOf("Nill"),
            "Meherpur Sadar" to listOf("Nill"),
            "Mujib Nagar" to listOf("Nill")
        ),
        "Moulvibazar" to mapOf(
            "Baralekha" to listOf("Nill"),
            "Juri" to listOf("Nill"),
            "Kamalganj" to listOf("Nill"),
            "Kulaura" to listOf("Nill"),
            "Moulvibazar Sadar" to listOf("Nill"),
            "Rajnagar" to listOf("Nill"),
            "Sreemangal" to listOf("Nill")
        ),
        "Munshiganj" to mapOf(
            "Gazaria" to listOf("Nill"),
            "Lohajang" to listOf("Nill"),
            "Munshiganj Sadar" to listOf("Nill"),
            "Sirajdikhan" to listOf("Nill"),
            "Sreenagar" to listOf("Nill"),
            "Tongibari" to listOf("Nill")
        ),
        "Mymensingh" to mapOf(
            "Bhaluka" to listOf("Nill"),
            "Dhobaura" to listOf("Nill"),
            "Fulbaria" to listOf("Nill"),
            "Gaffargaon" to listOf("Nill"),
            "Gauripur" to listOf("Nill"),
            "Haluaghat" to listOf("Nill"),
            "Ishwarganj" to listOf("Nill"),
            "Mymensingh Sadar" to listOf("Nill"),
            "Nandail" to listOf("Nill"),
            "Phulpur" to listOf("Nill"),
            "Trishal" to listOf("Nill")
        ),
        "Naogaon" to mapOf(
            "Ahsanganj" to listOf("Nill"),
            "Badalgachhi" to listOf("Nill"),
            "Dhamoirhat" to listOf("Nill"),
            "Manda" to listOf("Nill"),
            "Niamatpur" to listOf("Nill"),
            "Patnitala" to listOf("Nill"),
            "Porsha" to listOf("Nill"),
            "Raninagar" to listOf("Nill"),
            "Sapahar" to listOf("Nill")
        ),
        "Narail" to mapOf(
            "Kalia" to listOf("Nill"),
            "Lohagara" to listOf("Nill"),
            "Narail Sadar" to listOf("Nill")
        ),
        "Narayanganj" to mapOf(
            "Araihazar" to listOf("Nill"),
            "Bandar" to listOf("Nill"),
            "Narayanganj Sadar" to listOf("Nill"),
            "Rupganj" to listOf("Nill"),
            "Sonargaon" to listOf("Nill")
        ),
        "Narsingdi" to mapOf(
            "Belabo" to listOf("Nill"),
            "Monohardi" to listOf("Nill"),
            "Narsingdi Sadar" to listOf("Nill"),
            "Palash" to listOf("Nill"),
            "Raipura" to listOf("Nill"),
            "Shibpur" to listOf("Nill")
        ),
        "Natore" to mapOf(
            "Bagatipara" to listOf("Nill"),
            "Baraigram" to listOf("Nill"),
            "Gurudaspur" to listOf("Nill"),
            "Lalpur" to listOf("Nill"),
            "Naldanga" to listOf("Nill"),
            "Natore Sadar" to listOf("Nill"),
            "Singra" to listOf("Nill")
        ),
        "Nawabganj" to mapOf(
            "Bholahat" to listOf("Nill"),
            "Gomastapur" to listOf("Nill"),
            "Nachole" to listOf("Nill"),
            "Nawabganj Sadar" to listOf("Nill"),
            "Shibganj" to listOf("Nill")
        ),
        "Netrokona" to mapOf(
            "Atpara" to listOf("Nill"),
            "Barhatta" to listOf("Nill"),
            "Durgapur" to listOf("Nill"),
            "Kalmakanda" to listOf("Nill"),
            "Kendua" to listOf("Nill"),
            "Khaliajuri" to listOf("Nill"),
            "Madan" to listOf("Nill"),
            "Mohanganj" to listOf("Nill"),
            "Netrokona Sadar" to listOf("Nill"),
            "Purbadhala" to listOf("Nill")
        ),
        "Nilphamari" to mapOf(
            "Dimla" to listOf("Nill"),
            "Domar" to listOf("Nill"),
            "Jaldhaka" to listOf("Nill"),
            "Kishoreganj" to listOf("Nill"),
            "Nilphamari Sadar" to listOf("Nill"),
            "Saidpur" to listOf("Nill")
        ),
        "Noakhali" to mapOf(
            "Begumganj" to listOf("Nill"),
            "Chatkhil" to listOf("Nill"),
            "Companiganj" to listOf("Nill"),
            "Hatiya" to listOf("Nill"),
            "Noakhali Sadar" to listOf("Nill"),
            "Senbag" to listOf("Nill"),
            "Sonaimuri" to listOf("Nill"),
            "Subarnachar" to listOf("Nill"),
            "Kabirhat" to listOf("Nill"),
            "Hatia" to listOf("Nill")
        ),
        "Pabna" to mapOf(
            "Atgharia" to listOf("Nill"),
            "Bera" to listOf("Nill"),
            "Bhangura" to listOf("Nill"),
            "Chatmohar" to listOf("Nill"),
            "Faridpur" to listOf("Nill"),
            "Ishwardi" to listOf("Nill"),
            "Pabna Sadar" to listOf("Nill"),
            "Sathia" to listOf("Nill"),
            "Sujanagar" to listOf("Nill")
        ),
        "Panchagarh" to mapOf(
            "Atwari" to listOf("Nill"),
            "Boda" to listOf("Nill"),
            "Debiganj" to listOf("Nill"),
            "Panchagarh Sadar" to listOf("Nill"),
            "Tentulia" to listOf("Nill")
        ),
        "Patuakhali" to mapOf(
            "Bauphal" to listOf("Nill"),
            "Dashmina" to listOf("Nill"),
            "Galachipa" to listOf("Nill"),
            "Kalapara" to listOf("Nill"),
            "Mirzaganj" to listOf("Nill"),
            "Patuakhali Sadar" to listOf("Nill"),
            "Dumki" to listOf("Nill"),
            "Rangabali" to listOf("Nill")
        ),
        "Pirojpur" to mapOf(
            "Bhandaria" to listOf("Nill"),
            "Kawkhali" to listOf("Nill"),
            "Mathbaria" to listOf("Nill"),
            "Nazirpur" to listOf("Nill"),
            "Nesarabad" to listOf("Nill"),
            "Pirojpur Sadar" to listOf("Nill"),
            "Zianagar" to listOf("Nill")
        ),
        "Rajbari" to mapOf(
            "Baliakandi" to listOf("Nill"),
            "Goalandaghat" to listOf("Nill"),
            "Pangsha" to listOf("Nill"),
            "Rajbari Sadar" to listOf("Nill")
        ),
        "Rajshahi" to mapOf(
            "Bagha" to listOf("Nill"),
            "Charghat" to listOf("Nill"),
            "Durgapur" to listOf("Nill"),
            "Godagari" to listOf("Nill"),
            "Mohanpur" to listOf("Nill"),
            "Paba" to listOf("Nill"),
            "Puthia" to listOf("Nill"),
            "Rajshahi Sadar" to listOf("Nill"),
            "Tanor" to listOf("Nill")
        ),
        "Rangamati" to mapOf(
            "Bagaichhari" to listOf("Nill"),
            "Barkal" to listOf("Nill"),
            "Belaichhari" to listOf("Nill"),
            "Juraichhari" to listOf("Nill"),
            "Kaptai" to listOf("Nill"),
            "Kawkhali (Betbunia)" to listOf("Nill"),
            "Langadu" to listOf("Nill"),
            "Naniarchar" to listOf("Nill"),
            "Rajasthali" to listOf("Nill"),
            "Rangamati Sadar" to listOf("Nill")
        ),
        "Rangpur" to mapOf(
            "Badarganj" to listOf("Nill"),
            "Gangachara" to listOf("Nill"),
            "Kaunia" to listOf("Nill"),
            "Mitha Pukur" to listOf("Nill"),
            "Pirgachha" to listOf("Nill"),
            "Pirganj" to listOf("Nill"),
            "Rangpur Sadar" to listOf("Nill"),
            "Taraganj" to listOf("Nill")
        ),
        "Shariatpur" to mapOf(
            "Bhaderganj" to listOf("Nill"),
            "Damudya" to listOf("Nill"),
            "Gosairhat" to listOf("Nill"),
            "Naria" to listOf("Nill"),
            "Palong(Sadar)" to listOf("Nill"),
            "Zanjira" to listOf("Nill"),
            "Shariatpur Sadar" to listOf("Nill"),
            "Bhedarganj" to listOf("Nill")
        ),
        "Satkhira" to mapOf(
            "Assasuni" to listOf("Nill"),
            "Debhata" to listOf("Nill"),
            "Kalaroa" to listOf("Nill"),
            "Satkhira Sadar" to listOf("Nill"),
            "Shyamnagar" to listOf("Nill"),
            "Tala" to listOf("Nill"),
            "Kaliganj" to listOf("Nill")
        ),
        "Sherpur" to mapOf(
            "Jhenaigati" to listOf("Nill"),
            "Nakla" to listOf("Nill"),
            "Nalitabari" to listOf("Nill"),
            "Sherpur Sadar" to listOf("Nill"),
            "Sreebardi" to listOf("Nill"),
            "Nokla" to listOf("Nill")
        ),
        "Sirajganj" to mapOf(
            "Belkuchi" to listOf("Nill"),
            "Chauhali" to listOf("Nill"),
            "Enayetpur" to listOf("Nill"),
            "Kamarkhanda" to listOf("Nill"),
            "Kazipur" to listOf("Nill"),
            "Royganj" to listOf("Nill"),
            "Shahjadpur" to listOf("Nill"),
            "Sirajganj Sadar" to listOf("Nill"),
            "Tarash" to listOf("Nill"),
            "Ullah Para" to listOf("Nill"),
            "Raigonj" to listOf("Nill")
        ),
        "Sunamganj" to mapOf(
            "Bishwambarpur" to listOf("Nill"),
            "Chhatak" to listOf("Nill"),
            "Daxin Sunamganj" to listOf("Nill"),
            "Derai" to listOf("Nill"),
            "Dharampasha" to listOf("Nill"),
            "Dowarabazar" to listOf("Nill"),
            "Jagannatpur" to listOf("Nill"),
            "Jamalganj" to listOf("Nill"),
            "Sulla" to listOf("Nill"),
            "Sunamganj Sadar" to listOf("Nill"),
            "Tahirpur" to listOf("Nill"),
            "Southsunamganj" to listOf("Nill"),
            "Madhyanagar" to listOf("Nill"),
            "Shalla" to listOf("Nill")
        ),
        "Sylhet" to mapOf(
            "Balaganj" to listOf("Nill"),
            "Beani Bazar" to listOf("Nill"),
            "Bishwanath" to listOf("Nill"),
            "Companiganj" to listOf("Nill"),
            "Fenchuganj" to listOf("Nill"),
            "Golabganj" to listOf("Nill"),
            "Gowainghat" to listOf("Nill"),
            "Jaintiapur" to listOf("Nill"),
            "Kanaighat" to listOf("Nill"),
            "Kowtali" to listOf("Nill"),
            "South Surma" to listOf("Nill"),
            "Zakirganj" to listOf("Nill"),
            "Sylhet Sadar" to listOf("Nill"),
            "Dakshinsurma" to listOf("Nill"),
            "Osmaninagar" to listOf("Nill")
        ),
        "Tangail" to mapOf(
            "Basail" to listOf("Nill"),
            "Bhuapur" to listOf("Nill"),
            "Delduar" to listOf("Nill"),
            "Dhonbari" to listOf("Nill"),
            "Ghatail" to listOf("Nill"),
            "Gopalpur" to listOf("Nill"),
            "Kalihati" to listOf("Nill"),
            "Madhupur" to listOf("Nill"),
            "Mirzapur" to listOf("Nill"),
            "Nagarpur" to listOf("Nill"),
            "Sakhipur" to listOf("Nill"),
            "Tangail Sadar" to listOf("Nill"),
            "Kalihati" to listOf("Nill"),
            "Dhanbari" to listOf("Nill")
        ),
        "Thakurgaon" to mapOf(
            "Baliadangi" to listOf("Nill"),
            "Haripur" to listOf("Nill"),
            "Pirganj" to listOf("Nill"),
            "Ranisankail" to listOf("Nill"),
            "Thakurgaon Sadar" to listOf("Nill")
        )
    )

}
