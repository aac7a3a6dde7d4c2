/*
 * Builds the whole in-memory catalogue of monitored bathing sites in one pass. loadDatabase calls
 * addStation once per site with an integer id, a display name, a latitude and longitude in decimal
 * degrees, a place name, two search strings and two small integers. It then calls addSensor on the
 * returned Station to attach that site's seven readings, or six in one case. Each block must keep
 * its order, station first and sensors after. The local variable station is reassigned at the
 * start of every block, and each sensor call binds to whichever Station was returned last. Nothing
 * is read back here; all storage sits behind addStation and Station.addSensor.
 */
package pt.vodafone.Praia_Em_Directo;

/**
 * Carries only the built-in data set; loadDatabase calls an addStation method through this
 * instance and uses the Station it returns as the target of the sensor calls that follow.
 */
public class AppData {

	/**
	 * Package-private and void, so its whole effect is what addStation and addSensor do with the
	 * arguments. It checks nothing itself: repeated station names, repeated sensor ids and
	 * identical coordinates all reach those methods unchanged. Stations are passed roughly in
	 * alphabetical order of beach name, and addStation receives them in exactly the order written
	 * here. Calling the method a second time repeats every call; whatever that does to stored data
	 * depends on addStation.
	 */
	void loadDatabase(){
		// id_station, name, latitude, longitude, location, searchField, s, tideFileID, waterQuality
		Station station = addStation(922,"Praia da Adraga",38.8028708908,-9.48490413087,"Sintra","Adraga","Adraga",7,5);
		// Coastal blocks list water temperature first, with a five-digit id of 20000 + k, where k
		// lies between 601 and 642. Here k is 630, and the same k fixes the rest of the block's
		// ids, as the next line shows. Every water temperature sensor in the method is passed the
		// pair 80, 10.
		station.addSensor(20630,"Temperatura da Agua",80,10,"ºC");
		// The humidity id follows 1202453 + 256 × (k − 601). For k = 630 this is 1202453 + 256 ×
		// 29 = 1202453 + 7424 = 1209877. Every group in the method, coastal and river, keeps this
		// spacing of 256, so the ids of a new group can be checked against it before they are
		// added.
		station.addSensor(1209877,"Humidade do Ar",210,10,"%");
		// Air temperature is always the humidity id plus 1, here 1209878, and is passed 211, 10,
		// against 210, 10 for humidity. These pairs stay the same for each kind of sensor
		// throughout the method.
		station.addSensor(1209878,"Temperatura do Ar",211,10,"ºC");
		// Wind speed is the humidity id plus 3, here 1209880. It is the only kind passed 28 as the
		// fourth argument; wind direction gets 1 and every other kind gets 10.
		station.addSensor(1209880,"Velocidade Vento Med",160,28,"km/h");
		// Wind direction is the humidity id plus 11, here 1209888, passed 170, 1, with the
		// one-character unit string º.
		station.addSensor(1209888,"Direccao do Vento Dominante",170,1,"º");
		// Solar radiation is the humidity id plus 12, here 1209889. Its unit is a single space,
		// not an empty string, so String.isEmpty() returns false for it.
		station.addSensor(1209889,"Radiacao Solar",190,10," ");
		// Pressure closes the block at the humidity id plus 91: 1209877 + 91 = 1209968, unit mBar.
		// The same seven ids appear again in the Praia Grande and Praia das Maçãs blocks, so one
		// sensor id can be attached to several stations.
		station.addSensor(1209968,"Pressao Atm.",207,10,"mBar");

		// Group k = 614, so water 20614 and humidity 1202453 + 256 × 13 = 1205781. Caminha,
		// Carreço, Moledo, Paço and Vila Praia de Âncora share this group, and all six pass 14 as
		// tideFileID. The station id 6020 is one of the few four-digit ids beginning with 6.
		station = addStation(6020,"Praia de Afife",41.779083,-8.869361,"Viana do Castelo","Afife","Afife",14,5);
		station.addSensor(20614,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1205781,"Humidade do Ar",210,10,"%");
		station.addSensor(1205782,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1205784,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1205792,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1205793,"Radiacao Solar",190,10," ");
		station.addSensor(1205872,"Pressao Atm.",207,10,"mBar");

		// Group k = 636, so humidity 1202453 + 256 × 35 = 1211413. Osso da Baleia, both Pedrogão
		// blocks and São Pedro de Moel share this group. The searchField and s strings are not
		// equal here, so the two search strings cannot be assumed to match each other.
		station = addStation(1067,"Praia Água de Madeiros",39.740000,-9.040000,"Alcobaça","Água de Madeiros","Água de Medeiros",8,5);
		station.addSensor(20636,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1211413,"Humidade do Ar",210,10,"%");
		station.addSensor(1211414,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1211416,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1211424,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1211425,"Radiacao Solar",190,10," ");
		station.addSensor(1211504,"Pressao Atm.",207,10,"mBar");

		// First of eight stations on group k = 611, humidity 1205013. The others are Baía,
		// Cortegaça, Esmoriz, Furadouro, Granja, Mar e Sol and Marbelo, all with tideFileID 6.
		station = addStation(923,"Praia da Aguda",41.0499130248,-8.65574613239,"Vila Nova de Gaia","Aguda","Aguda",6,5);
		station.addSensor(20611,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1205013,"Humidade do Ar",210,10,"%");
		station.addSensor(1205014,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1205016,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1205024,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1205025,"Radiacao Solar",190,10," ");
		station.addSensor(1205104,"Pressao Atm.",207,10,"mBar");

		// Group k = 628, humidity 1202453 + 256 × 27 = 1209365, shared only with Três Irmãos. Both
		// pass tideFileID 5 and waterQuality 5.
		station = addStation(628,"Praia do Alvor",37.1225999702,-8.59484062331,"Portimão","Alvor","Alvor",5,5);
		station.addSensor(20628,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1209365,"Humidade do Ar",210,10,"%");
		station.addSensor(1209366,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1209368,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1209376,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1209377,"Radiacao Solar",190,10," ");
		station.addSensor(1209456,"Pressao Atm.",207,10,"mBar");

		// Group k = 621, humidity 1207573, shared with Cabedelo and Castelo de Neiva. All three
		// pass tideFileID 14.
		station = addStation(621,"Praia da Amorosa",41.6417642407,-8.82286214693,"Viana do Castelo","Amorosa","Amorosa",14,5);
		station.addSensor(20621,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1207573,"Humidade do Ar",210,10,"%");
		station.addSensor(1207574,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1207576,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1207584,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1207585,"Radiacao Solar",190,10," ");
		station.addSensor(1207664,"Pressao Atm.",207,10,"mBar");

		// First river block. The latitude literal 39.9185600000000 parses to the same double as
		// 39.91856, since trailing zeros do not change a Java double. River blocks list humidity
		// first and water temperature sixth, and their ids all come from one base. Station 709
		// lines up with k = 709: 1202453 + 256 × 108 = 1230101. The waterQuality argument 3
		// appears on no other station.
		station = addStation(709,"Praia Fluvial de Ana D'Aviz",39.9185600000000,-8.28451520152,"Figueiró dos Vinhos","Ana D'Aviz","Ana D'Aviz",2,3);
		// River humidity reuses the coastal formula, with the station id itself in place of k.
		station.addSensor(1230101,"Humidade do Ar",210,10,"%");
		station.addSensor(1230102,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1230104,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1230112,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1230113,"Radiacao Solar",190,10," ");
		// In river blocks the water temperature id sits inside the same numeric run, at humidity
		// plus 19: 1230101 + 19 = 1230120. Coastal blocks instead use a separate 20000 + k id.
		station.addSensor(1230120,"Temperatura da Agua",80,10,"ºC");
		// Pressure is again humidity plus 91 (1230192), so the offsets 0, 1, 3, 11, 12 and 91 hold
		// for river and coastal blocks alike.
		station.addSensor(1230192,"Pressao Atm.",207,10,"mBar");

		// Group k = 618, humidity 1202453 + 256 × 17 = 1206805. Faro, Garrão and Quinta do Lago
		// share it, all with tideFileID 1.
		station = addStation(1033,"Praia do Ancão",37.034394019,-8.04199656389,"Loulé","Ancão","Ancão",1,5);
		station.addSensor(20618,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1206805,"Humidade do Ar",210,10,"%");
		station.addSensor(1206806,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1206808,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1206816,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1206817,"Radiacao Solar",190,10," ");
		station.addSensor(1206896,"Pressao Atm.",207,10,"mBar");

		// Group k = 617, humidity 1206549, shared with Fão-Ofir, Marinhas-Cepães and Suave Mar.
		// The s string has no accent while searchField has one, so the two are different Java
		// strings.
		station = addStation(925,"Praia da Apúlia",41.482592,-8.77792018318,"Esposende","Apúlia","Apulia",14,5);
		station.addSensor(20617,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1206549,"Humidade do Ar",210,10,"%");
		station.addSensor(1206550,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1206552,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1206560,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1206561,"Radiacao Solar",190,10," ");
		station.addSensor(1206640,"Pressao Atm.",207,10,"mBar");

		// Group k = 626, humidity 1202453 + 256 × 25 = 1208853. Seven stations use this group:
		// Areal Sul, Areia Branca, Centro de Santa Cruz, Porto Dinheiro, both Santa Rita blocks
		// and Valmitão. All pass tideFileID 8.
		station = addStation(993,"Praia do Areal Sul",39.2593044323,-9.33700256036,"Lourinhã","Areal Sul","Areal Sul",8,5);
		station.addSensor(20626,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1208853,"Humidade do Ar",210,10,"%");
		station.addSensor(1208854,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1208856,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1208864,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1208865,"Radiacao Solar",190,10," ");
		station.addSensor(1208944,"Pressao Atm.",207,10,"mBar");

		// Same seven sensor ids as the Areal Sul block just above; only the station id, name and
		// coordinates differ. A change to one block's sensor list does not change the other's.
		station = addStation(926,"Praia da Areia Branca",39.2663033755,-9.3358701317,"Lourinhã","Areia Branca","Areia Branca",8,5);
		station.addSensor(20626,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1208853,"Humidade do Ar",210,10,"%");
		station.addSensor(1208854,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1208856,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1208864,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1208865,"Radiacao Solar",190,10," ");
		station.addSensor(1208944,"Pressao Atm.",207,10,"mBar");

		// River station with k = 707, humidity 1202453 + 256 × 106 = 1229589. The tideFileID is
		// −1, a value passed only for river stations: Areinho, Azibo, Louçainha, both Quinta
		// blocks and Tapada Grande. What a negative value means is up to addStation.
		station = addStation(707,"Praia Fluvial do Areinho",40.952255,-8.17702502397,"Arouca","Areinho","Areinho",-1,5);
		station.addSensor(1229589,"Humidade do Ar",210,10,"%");
		station.addSensor(1229590,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1229592,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1229600,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1229601,"Radiacao Solar",190,10," ");
		station.addSensor(1229608,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1229680,"Pressao Atm.",207,10,"mBar");

		// Group k = 622, humidity 1207829, shared with Barril and Fuzeta. Armona and Fuzeta pass
		// tideFileID 1 and Barril passes 16, so one sensor group can span stations with different
		// tideFileID values.
		station = addStation(927,"Praia da Armona",37.015658,-7.80248078738,"Olhão","Armona","Armona",1,5);
		station.addSensor(20622,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1207829,"Humidade do Ar",210,10,"%");
		station.addSensor(1207830,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1207832,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1207840,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1207841,"Radiacao Solar",190,10," ");
		station.addSensor(1207920,"Pressao Atm.",207,10,"mBar");

		// Group k = 619, humidity 1202453 + 256 × 18 = 1207061, shared with Monte Clérigo. Both
		// pass tideFileID 5.
		station = addStation(619,"Praia da Arrifana",37.294419,-8.866011,"Aljezur","Arrifana","Arrifana",5,5);
		station.addSensor(20619,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1207061,"Humidade do Ar",210,10,"%");
		station.addSensor(1207062,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1207064,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1207072,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1207073,"Radiacao Solar",190,10," ");
		station.addSensor(1207152,"Pressao Atm.",207,10,"mBar");

		// Group k = 609, humidity 1204501, shared with Bico das Lulas and Figueirinha. All three
		// pass tideFileID 12.
		station = addStation(609,"Praia Atlântica",38.452522,-8.862394,"Grândola","Atlântica","Atlântica",12,5);
		station.addSensor(20609,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1204501,"Humidade do Ar",210,10,"%");
		station.addSensor(1204502,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1204504,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1204512,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1204513,"Radiacao Solar",190,10," ");
		station.addSensor(1204592,"Pressao Atm.",207,10,"mBar");

		// River station 705, humidity 1202453 + 256 × 104 = 1229077. Its longitude of about −6.90
		// is the easternmost value in the method. The tideFileID is −1.
		station = addStation(705,"Praia Fluvial do Azibo",41.581264,-6.89846957282,"Macedo de Cavaleiros","Azibo","Azibo",-1,5);
		station.addSensor(1229077,"Humidade do Ar",210,10,"%");
		station.addSensor(1229078,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1229080,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1229088,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1229089,"Radiacao Solar",190,10," ");
		station.addSensor(1229096,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1229168,"Pressao Atm.",207,10,"mBar");

		// Another group k = 611 station (humidity 1205013), with the same seven ids as the Aguda
		// block.
		station = addStation(930,"Praia da Baía",41.008872,-8.64662170843,"Espinho","Baía","Baia",6,5);
		station.addSensor(20611,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1205013,"Humidade do Ar",210,10,"%");
		station.addSensor(1205014,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1205016,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1205024,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1205025,"Radiacao Solar",190,10," ");
		station.addSensor(1205104,"Pressao Atm.",207,10,"mBar");

		// Group k = 631, humidity 1202453 + 256 × 30 = 1210133. The latitude is written with
		// trailing zeros, which do not change the value. The s string, Baleal, is shorter than
		// searchField, so the two search strings need not agree.
		station = addStation(631,"Praia do Baleal Norte",39.3731680000000,-9.33760851546,"Peniche","Baleal Norte","Baleal",8,5);
		station.addSensor(20631,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1210133,"Humidade do Ar",210,10,"%");
		station.addSensor(1210134,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1210136,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1210144,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1210145,"Radiacao Solar",190,10," ");
		station.addSensor(1210224,"Pressao Atm.",207,10,"mBar");

		// Same group k = 631 as Baleal Norte, with both coordinates padded with zeros. Cova da
		// Alfarroba and Foz do Arelho - Mar complete this group of four, all with tideFileID 8.
		station = addStation(1073,"Praia do Baleal Sul",39.3715400000000,-9.33925000000000,"Peniche","Baleal Sul","Baleal Sul",8,5);
		station.addSensor(20631,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1210133,"Humidade do Ar",210,10,"%");
		station.addSensor(1210134,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1210136,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1210144,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1210145,"Radiacao Solar",190,10," ");
		station.addSensor(1210224,"Pressao Atm.",207,10,"mBar");

		// Group k = 639, humidity 1212181. Calada, Foz do Lizandro, Ribeira de Ilhas, São Julião
		// and São Lourenço share it, making six stations, all with tideFileID 7.
		station = addStation(639,"Praia da Baleia ou Sul",38.956054376,-9.41591795947,"Mafra","Baleia ou Sul","Baleia ou Sul",7,5);
		station.addSensor(20639,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1212181,"Humidade do Ar",210,10,"%");
		station.addSensor(1212182,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1212184,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1212192,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1212193,"Radiacao Solar",190,10," ");
		station.addSensor(1212272,"Pressao Atm.",207,10,"mBar");

		// Group k = 613, humidity 1202453 + 256 × 12 = 1205525. Costa Nova, São Jacinto and
		// Vagueira share it, all with tideFileID 6.
		station = addStation(929,"Praia da Barra",40.636628,-8.7488656862,"Ilhavo","Barra","Barra",6,5);
		station.addSensor(20613,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1205525,"Humidade do Ar",210,10,"%");
		station.addSensor(1205526,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1205528,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1205536,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1205537,"Radiacao Solar",190,10," ");
		station.addSensor(1205616,"Pressao Atm.",207,10,"mBar");

		// Reuses group k = 622 from the Armona block but passes tideFileID 16. The sensor group
		// and the tideFileID argument are set separately for each block.
		station = addStation(995,"Praia do Barril",37.0857460195,-7.66219601858,"Tavira","Barril","Barril",16,5);
		station.addSensor(20622,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1207829,"Humidade do Ar",210,10,"%");
		station.addSensor(1207830,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1207832,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1207840,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1207841,"Radiacao Solar",190,10," ");
		station.addSensor(1207920,"Pressao Atm.",207,10,"mBar");

		// Group k = 601, the lowest group: the humidity id equals the base 1202453 because k − 601
		// = 0. Cabana do Pescador, Fonte da Telha, Rei and Sereia share it.
		station = addStation(931,"Praia da Bela Vista",38.5975645116,-9.20869680045,"Almada","Bela Vista","Bela Vista",7,5);
		station.addSensor(20601,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1202453,"Humidade do Ar",210,10,"%");
		station.addSensor(1202454,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1202456,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1202464,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1202465,"Radiacao Solar",190,10," ");
		station.addSensor(1202544,"Pressao Atm.",207,10,"mBar");

		// Group k = 606, humidity 1202453 + 256 × 5 = 1203733, the largest group in the method.
		// Eight stations use it: Belharucas, Falésia, Maria Luisa, Olhos de Água, Oura, Rocha
		// Baixinha Leste, Santa Eulália and Vilamoura.
		station = addStation(1035,"Praia das Belharucas",37.0907560805,-8.18341601562,"Albufeira","Belharucas","Belharucas",1,5);
		station.addSensor(20606,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1203733,"Humidade do Ar",210,10,"%");
		station.addSensor(1203734,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1203736,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1203744,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1203745,"Radiacao Solar",190,10," ");
		station.addSensor(1203824,"Pressao Atm.",207,10,"mBar");

		// Group k = 624, humidity 1208341. California, Meco and Ouro / Sesimbra share it, all
		// passing tideFileID 11.
		station = addStation(1066,"Praia das Bicas",38.46413,-9.19292,"Sesimbra","Bicas","Bicas",11,5);
		station.addSensor(20624,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1208341,"Humidade do Ar",210,10,"%");
		station.addSensor(1208342,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1208344,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1208352,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1208353,"Radiacao Solar",190,10," ");
		station.addSensor(1208432,"Pressao Atm.",207,10,"mBar");

		// Second group k = 609 station, with ids identical to the Atlântica block and the same
		// tideFileID 12.
		station = addStation(1048,"Praia do Bico das Lulas",38.4813423561,-8.89843884882,"Grândola","Bico das Lulas","Bico das Lulas",12,5);
		station.addSensor(20609,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1204501,"Humidade do Ar",210,10,"%");
		station.addSensor(1204502,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1204504,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1204512,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1204513,"Radiacao Solar",190,10," ");
		station.addSensor(1204592,"Pressao Atm.",207,10,"mBar");

		// Group k = 601 again; all five stations of this group pass tideFileID 7 and waterQuality
		// 5.
		station = addStation(932,"Praia da Cabana do Pescador",38.609167,-9.213889,"Almada","Cabana do Pescador","Cabana do Pescador",7,5);
		station.addSensor(20601,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1202453,"Humidade do Ar",210,10,"%");
		station.addSensor(1202454,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1202456,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1202464,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1202465,"Radiacao Solar",190,10," ");
		station.addSensor(1202544,"Pressao Atm.",207,10,"mBar");

		// Group k = 615, humidity 1202453 + 256 × 14 = 1206037. Both coordinates carry fifteen
		// decimal places, most of them zeros, which a double drops. Ilha de Tavira and Terra
		// Estreita share the group.
		station = addStation(615,"Praia Cabanas-Mar",37.133930555600000,-7.590119000000000,"Tavira","Cabanas-Mar","Cabanas-Mar",16,5);
		station.addSensor(20615,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1206037,"Humidade do Ar",210,10,"%");
		station.addSensor(1206038,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1206040,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1206048,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1206049,"Radiacao Solar",190,10," ");
		station.addSensor(1206128,"Pressao Atm.",207,10,"mBar");

		// Group k = 604, humidity 1203221. Lota, Manta Rota, Monte Gordo and Verde share it, all
		// with tideFileID 16. searchField and s differ here, so the two search strings are not
		// interchangeable.
		station = addStation(1065,"Praia do Cabeço",37.1751884366,-7.47132639585,"Castro Marim","Cabeço","Cabeção",16,5);
		station.addSensor(20604,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1203221,"Humidade do Ar",210,10,"%");
		station.addSensor(1203222,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1203224,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1203232,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1203233,"Radiacao Solar",190,10," ");
		station.addSensor(1203312,"Pressao Atm.",207,10,"mBar");

		// Second member of group k = 621, with ids identical to the Amorosa block.
		station = addStation(996,"Praia do Cabedelo",41.678574656,-8.83143035879,"Viana do Castelo","Cabedelo","Cabedelo",14,5);
		station.addSensor(20621,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1207573,"Humidade do Ar",210,10,"%");
		station.addSensor(1207574,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1207576,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1207584,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1207585,"Radiacao Solar",190,10," ");
		station.addSensor(1207664,"Pressao Atm.",207,10,"mBar");

		// Group k = 633, humidity 1202453 + 256 × 32 = 1210645. Seven stations share it: Cabo do
		// Mundo, Marreco, Memória, Moreiró, Pedras do Corgo, Quebrada and Vila Chã.
		station = addStation(1057,"Praia do Cabo do Mundo",41.2231550435,-8.71592824656,"Matosinhos","Cabo do Mundo","Cabo do Mundo",6,5);
		station.addSensor(20633,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1210645,"Humidade do Ar",210,10,"%");
		station.addSensor(1210646,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1210648,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1210656,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1210657,"Radiacao Solar",190,10," ");
		station.addSensor(1210736,"Pressao Atm.",207,10,"mBar");

		// Group k = 639 again, the same seven ids as the Baleia ou Sul block.
		station = addStation(1051,"Praia da Calada",39.0328708704,-9.41826262476,"Mafra","Calada","Calada",7,5);
		station.addSensor(20639,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1212181,"Humidade do Ar",210,10,"%");
		station.addSensor(1212182,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1212184,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1212192,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1212193,"Radiacao Solar",190,10," ");
		station.addSensor(1212272,"Pressao Atm.",207,10,"mBar");

		// Group k = 624 with waterQuality 4, one of the few stations not passed 5. searchField
		// carries an accent that s lacks, so the two are different strings.
		station = addStation(933,"Praia da California",38.44184333240000,-9.09592628186000,"Sesimbra","Califórnia","California",11,4);
		station.addSensor(20624,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1208341,"Humidade do Ar",210,10,"%");
		station.addSensor(1208342,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1208344,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1208352,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1208353,"Radiacao Solar",190,10," ");
		station.addSensor(1208432,"Pressao Atm.",207,10,"mBar");

		// Group k = 614. The place name and searchField are the same string here. Coordinates are
		// written to fifteen decimals.
		station = addStation(966,"Praia de Caminha",41.863144242700000,-8.864897717910000,"Caminha","Caminha","Caminha",14,5);
		station.addSensor(20614,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1205781,"Humidade do Ar",210,10,"%");
		station.addSensor(1205782,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1205784,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1205792,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1205793,"Radiacao Solar",190,10," ");
		station.addSensor(1205872,"Pressao Atm.",207,10,"mBar");

		// Group k = 625, humidity 1202453 + 256 × 24 = 1208597. Seven stations share it: both
		// Canidelo blocks, Dunas Mar, Lavadores, Miramar, Senhor da Pedra and Valadares Norte.
		station = addStation(625,"Praia de Canidelo Norte",41.115501760300000,-8.663948063500000,"Vila Nova de Gaia","Canidelo Norte","Canidelo Norte",6,5);
		station.addSensor(20625,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1208597,"Humidade do Ar",210,10,"%");
		station.addSensor(1208598,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1208600,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1208608,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1208609,"Radiacao Solar",190,10," ");
		station.addSensor(1208688,"Pressao Atm.",207,10,"mBar");

		// Same group k = 625 as Canidelo Norte. The latitude differs by only about 0.005 from that
		// station.
		station = addStation(968,"Praia de Canidelo Sul",41.110557244100000,-8.663733831560000,"Vila Nova de Gaia","Canidelo Sul","Canidelo Sul",6,5);
		station.addSensor(20625,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1208597,"Humidade do Ar",210,10,"%");
		station.addSensor(1208598,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1208600,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1208608,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1208609,"Radiacao Solar",190,10," ");
		station.addSensor(1208688,"Pressao Atm.",207,10,"mBar");

		// Group k = 616, humidity 1206293, shared with Parede and Torre. Those two pass
		// waterQuality 4, while this block passes 5.
		station = addStation(616,"Praia de Carcavelos",38.679800000000000,-9.334216666670000,"Cascais","Carcavelos","Carcavelos",7,5);
		station.addSensor(20616,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1206293,"Humidade do Ar",210,10,"%");
		station.addSensor(1206294,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1206296,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1206304,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1206305,"Radiacao Solar",190,10," ");
		station.addSensor(1206384,"Pressao Atm.",207,10,"mBar");

		// Group k = 614 again; all six members pass tideFileID 14.
		station = addStation(997,"Praia do Carreço",41.742139983200000,-8.876926814050000,"Viana do Castelo","Carreço","Carreço",14,5);
		station.addSensor(20614,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1205781,"Humidade do Ar",210,10,"%");
		station.addSensor(1205782,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1205784,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1205792,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1205793,"Radiacao Solar",190,10," ");
		station.addSensor(1205872,"Pressao Atm.",207,10,"mBar");

		// First of two stations with the identical display name Praia do Carvalhal, and both pass
		// s = Carvalhal. Only searchField tells them apart, through the suffix in parentheses, so
		// neither name nor s is unique on its own. This one uses group k = 612 (humidity 1205269),
		// with tideFileID 13 and waterQuality 4.
		station = addStation(1042,"Praia do Carvalhal",37.499945417800000,-8.792082980440000,"Odemira","Carvalhal (Odemira)","Carvalhal",13,4);
		station.addSensor(20612,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1205269,"Humidade do Ar",210,10,"%");
		station.addSensor(1205270,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1205272,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1205280,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1205281,"Radiacao Solar",190,10," ");
		station.addSensor(1205360,"Pressao Atm.",207,10,"mBar");

		// Second Praia do Carvalhal: same name and s as the block above, but a different station
		// id (1046), coordinates, searchField suffix and sensor group, k = 627 (humidity 1209109).
		station = addStation(1046,"Praia do Carvalhal",38.305763388100000,-8.780122875580000,"Grândola","Carvalhal (Grândola)","Carvalhal",13,5);
		station.addSensor(20627,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1209109,"Humidade do Ar",210,10,"%");
		station.addSensor(1209110,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1209112,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1209120,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1209121,"Radiacao Solar",190,10," ");
		station.addSensor(1209200,"Pressao Atm.",207,10,"mBar");

		// River station 710, humidity 1202453 + 256 × 109 = 1230357. Water temperature sits sixth
		// at 1230357 + 19 = 1230376. The tideFileID is 2.
		station = addStation(710,"Praia Fluvial do Carvoeiro",39.629950580800000,-7.923410768730000,"Mação","Carvoeiro","Carvoeiro",2,5);
		station.addSensor(1230357,"Humidade do Ar",210,10,"%");
		station.addSensor(1230358,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1230360,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1230368,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1230369,"Radiacao Solar",190,10," ");
		station.addSensor(1230376,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1230448,"Pressao Atm.",207,10,"mBar");

		// Group k = 635, humidity 1202453 + 256 × 34 = 1211157. Seven stations share it: Castelo,
		// CDS, Mata, Rainha, Santo António, São João da Caparica and Tarquínio.
		station = addStation(998,"Praia do Castelo",38.613333,-9.216111,"Almada","Castelo","Castelo",7,5);
		station.addSensor(20635,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1211157,"Humidade do Ar",210,10,"%");
		station.addSensor(1211158,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1211160,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1211168,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1211169,"Radiacao Solar",190,10," ");
		station.addSensor(1211248,"Pressao Atm.",207,10,"mBar");

		// Third member of group k = 621. Both coordinates are padded with zeros.
		station = addStation(1069,"Praia de Castelo de Neiva",41.615280000000000,-8.811670000000000,"Viana do Castelo","Castelo de Neiva","Castelo de Neiva",14,5);
		station.addSensor(20621,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1207573,"Humidade do Ar",210,10,"%");
		station.addSensor(1207574,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1207576,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1207584,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1207585,"Radiacao Solar",190,10," ");
		station.addSensor(1207664,"Pressao Atm.",207,10,"mBar");

		// Group k = 635. The latitude has eight decimals and the longitude fifteen; the mixed
		// precision makes no difference once parsed.
		station = addStation(999,"Praia do CDS",38.64580181,-9.242478224740000,"Almada","CDS","CDS",7,5);
		station.addSensor(20635,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1211157,"Humidade do Ar",210,10,"%");
		station.addSensor(1211158,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1211160,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1211168,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1211169,"Radiacao Solar",190,10," ");
		station.addSensor(1211248,"Pressao Atm.",207,10,"mBar");

		// Group k = 626; the latitude has ten decimals and the longitude eleven, with trailing
		// zeros that have no effect. searchField and s are not the same string.
		station = addStation(626,"Praia do Centro de Santa Cruz",39.1369223088,-9.38136869909000,"Torres Vedras","Centro Santa Cruz","Centro de Santa Cruz",8,5);
		station.addSensor(20626,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1208853,"Humidade do Ar",210,10,"%");
		station.addSensor(1208854,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1208856,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1208864,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1208865,"Radiacao Solar",190,10," ");
		station.addSensor(1208944,"Pressao Atm.",207,10,"mBar");

		// Group k = 627, humidity 1209109, shared with both Carvalhal (Grândola) and Pego. This
		// block passes tideFileID 12 and those two pass 13.
		station = addStation(627,"Praia da Comporta",38.3807129337,-8.80325914647,"Grândola","Comporta","Comporta",12,5);
		station.addSensor(20627,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1209109,"Humidade do Ar",210,10,"%");
		station.addSensor(1209110,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1209112,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1209120,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1209121,"Radiacao Solar",190,10," ");
		station.addSensor(1209200,"Pressao Atm.",207,10,"mBar");

		// Group k = 634, humidity 1202453 + 256 × 33 = 1210901. Moitas, Poça, São Pedro do Estoril
		// and Tamariz share it.
		station = addStation(934,"Praia da Conceição",38.700869000000000,-9.415047639110000,"Cascais","Conceição","Conceição",7,5);
		station.addSensor(20634,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1210901,"Humidade do Ar",210,10,"%");
		station.addSensor(1210902,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1210904,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1210912,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1210913,"Radiacao Solar",190,10," ");
		station.addSensor(1210992,"Pressao Atm.",207,10,"mBar");

		// Group k = 623, humidity 1208085. Gamboa, São Bernardino and Supertubos share it, all
		// with tideFileID 8.
		station = addStation(935,"Praia da Consolação",39.326236495900000,-9.359316043690000,"Peniche","Consolação","Consolalação",8,5);
		station.addSensor(20623,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1208085,"Humidade do Ar",210,10,"%");
		station.addSensor(1208086,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1208088,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1208096,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1208097,"Radiacao Solar",190,10," ");
		station.addSensor(1208176,"Pressao Atm.",207,10,"mBar");

		// Group k = 611, the same ids as Aguda and Baía. The tideFileID is 6.
		station = addStation(611,"Praia de Cortegaça",40.939714912100000,-8.658706340950000,"Ovar","Cortegaça","Cortegaça",6,5);
		station.addSensor(20611,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1205013,"Humidade do Ar",210,10,"%");
		station.addSensor(1205014,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1205016,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1205024,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1205025,"Radiacao Solar",190,10," ");
		station.addSensor(1205104,"Pressao Atm.",207,10,"mBar");

		// Group k = 629, humidity 1202453 + 256 × 28 = 1209621, shared only with Melides. Both
		// pass tideFileID 13.
		station = addStation(936,"Praia da Costa de Santo André",38.113755687200000,-8.798450741130000,"Sines","Costa de Santo André","Costa de Santo André",13,5);
		station.addSensor(20629,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1209621,"Humidade do Ar",210,10,"%");
		station.addSensor(1209622,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1209624,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1209632,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1209633,"Radiacao Solar",190,10," ");
		station.addSensor(1209712,"Pressao Atm.",207,10,"mBar");

		// Group k = 613, the same seven ids as the Barra block.
		station = addStation(937,"Praia da Costa Nova",40.617455387100000,-8.753284282710000,"Ilhavo","Costa Nova","Costa Nova",6,5);
		station.addSensor(20613,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1205525,"Humidade do Ar",210,10,"%");
		station.addSensor(1205526,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1205528,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1205536,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1205537,"Radiacao Solar",190,10," ");
		station.addSensor(1205616,"Pressao Atm.",207,10,"mBar");

		// Group k = 631, the same ids as both Baleal blocks.
		station = addStation(938,"Praia da Cova da Alfarroba",39.360012000000000,-9.362497939260000,"Peniche","Cova da Alfarroba","Cova da Alfarroba",8,5);
		station.addSensor(20631,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1210133,"Humidade do Ar",210,10,"%");
		station.addSensor(1210134,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1210136,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1210144,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1210145,"Radiacao Solar",190,10," ");
		station.addSensor(1210224,"Pressao Atm.",207,10,"mBar");

		// Group k = 610, humidity 1202453 + 256 × 9 = 1204757. Quiaios, Relógio and Tocha share
		// it, all with tideFileID 2.
		station = addStation(1052,"Praia da Cova da Gala",40.124693415000000,-8.864062110990000,"Figueira da Foz","Cova da Gala","Cova da Gala",2,5);
		station.addSensor(20610,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1204757,"Humidade do Ar",210,10,"%");
		station.addSensor(1204758,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1204760,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1204768,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1204769,"Radiacao Solar",190,10," ");
		station.addSensor(1204848,"Pressao Atm.",207,10,"mBar");

		// Group k = 605, humidity 1203477, shared only with Guincho. Both pass tideFileID 7.
		station = addStation(1022,"Praia da Cresmina",38.725181177600000,-9.476484688420000,"Cascais","Cresmina","Cresmina",7,5);
		station.addSensor(20605,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1203477,"Humidade do Ar",210,10,"%");
		station.addSensor(1203478,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1203480,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1203488,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1203489,"Radiacao Solar",190,10," ");
		station.addSensor(1203568,"Pressao Atm.",207,10,"mBar");

		// Group k = 603, humidity 1202453 + 256 × 2 = 1202965, shared only with Meia Praia. Both
		// pass tideFileID 5.
		station = addStation(1041,"Praia Dona Ana",37.091352186500000,-8.669407163750000,"Lagos","Dona Ana","Dona Ana",5,5);
		station.addSensor(20603,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1202965,"Humidade do Ar",210,10,"%");
		station.addSensor(1202966,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1202968,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1202976,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1202977,"Radiacao Solar",190,10," ");
		station.addSensor(1203056,"Pressao Atm.",207,10,"mBar");

		// Group k = 625. The place name and searchField differ, so only the latter matches the
		// beach name.
		station = addStation(1013,"Praia Dunas Mar",41.084034459900000,-8.656736709360000,"Vila Nova de Gaia","Dunas Mar","Dunas Mar",6,5);
		station.addSensor(20625,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1208597,"Humidade do Ar",210,10,"%");
		station.addSensor(1208598,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1208600,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1208608,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1208609,"Radiacao Solar",190,10," ");
		station.addSensor(1208688,"Pressao Atm.",207,10,"mBar");

		// Group k = 611; its ids are identical to the Cortegaça block, the other Ovar site of this
		// group.
		station = addStation(969,"Praia de Esmoriz",40.959681016600000,-8.654224012270000,"Ovar","Esmoriz","Esmoriz",6,5);
		station.addSensor(20611,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1205013,"Humidade do Ar",210,10,"%");
		station.addSensor(1205014,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1205016,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1205024,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1205025,"Radiacao Solar",190,10," ");
		station.addSensor(1205104,"Pressao Atm.",207,10,"mBar");

		// Group k = 641, humidity 1202453 + 256 × 40 = 1212693. Galé, Manuel Lourenço and São
		// Rafael share it.
		station = addStation(1039,"Praia do Evaristo",37.074289922300000,-8.303044158030000,"Albufeira","Evaristo","Evaristo",1,5);
		station.addSensor(20641,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1212693,"Humidade do Ar",210,10,"%");
		station.addSensor(1212694,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1212696,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1212704,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1212705,"Radiacao Solar",190,10," ");
		station.addSensor(1212784,"Pressao Atm.",207,10,"mBar");

		// Group k = 606 (humidity 1203733); the same seven ids as Belharucas.
		station = addStation(939,"Praia da Falésia",37.086064899900000,-8.167928671380000,"Albufeira","Falésia","Falésia",1,5);
		station.addSensor(20606,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1203733,"Humidade do Ar",210,10,"%");
		station.addSensor(1203734,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1203736,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1203744,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1203745,"Radiacao Solar",190,10," ");
		station.addSensor(1203824,"Pressao Atm.",207,10,"mBar");

		// Group k = 617. The hyphen is part of both search strings, so any search on them sees the
		// full hyphenated value.
		station = addStation(617,"Praia de Fão-Ofir",41.517111782200000,-8.787365796530000,"Esposende","Fão-Ofir","Fão-Ofir",14,5);
		station.addSensor(20617,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1206549,"Humidade do Ar",210,10,"%");
		station.addSensor(1206550,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1206552,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1206560,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1206561,"Radiacao Solar",190,10," ");
		station.addSensor(1206640,"Pressao Atm.",207,10,"mBar");

		// Group k = 618. The latitude has six decimals while the longitude is padded to fifteen.
		station = addStation(618,"Praia de Faro",37.006975,-7.993988888890000,"Faro","Faro","Faro",1,5);
		station.addSensor(20618,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1206805,"Humidade do Ar",210,10,"%");
		station.addSensor(1206806,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1206808,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1206816,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1206817,"Radiacao Solar",190,10," ");
		station.addSensor(1206896,"Pressao Atm.",207,10,"mBar");

		// Group k = 609 under the four-digit id 8040, the only station id starting with 8.
		station = addStation(8040,"Praia da Figueirinha",38.484608333300000,-8.944594444440000,"Setúbal","Figueirinha","Figueirinha",12,5);
		station.addSensor(20609,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1204501,"Humidade do Ar",210,10,"%");
		station.addSensor(1204502,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1204504,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1204512,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1204513,"Radiacao Solar",190,10," ");
		station.addSensor(1204592,"Pressao Atm.",207,10,"mBar");

		// River station 708, humidity 1202453 + 256 × 107 = 1229845. Its name, searchField and s
		// all differ: s adds a prefix that searchField lacks. The tideFileID is 6.
		station = addStation(708,"Praia Fluvial do Penedo Furado",39.626695000000000,-8.164568131860000,"Vila de Rei","Penedo Furado","Fluvial do Penedo Furado",6,5);
		station.addSensor(1229845,"Humidade do Ar",210,10,"%");
		station.addSensor(1229846,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1229848,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1229856,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1229857,"Radiacao Solar",190,10," ");
		station.addSensor(1229864,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1229936,"Pressao Atm.",207,10,"mBar");

		// Group k = 601. Both coordinates have about fifteen decimals and resolve to ordinary
		// doubles.
		station = addStation(601,"Praia da Fonte da Telha",38.571302777800000,-9.195772222220000,"Almada","Fonte da Telha","Fonte da Telha",7,5);
		station.addSensor(20601,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1202453,"Humidade do Ar",210,10,"%");
		station.addSensor(1202454,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1202456,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1202464,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1202465,"Radiacao Solar",190,10," ");
		station.addSensor(1202544,"Pressao Atm.",207,10,"mBar");

		// Group k = 631. The display name and searchField contain a spaced hyphen, while s is
		// shorter.
		station = addStation(940,"Praia da Foz do Arelho - Mar",39.4320982319,-9.22858997032,"Caldas da Rainha","Foz do Arelho - Mar","Foz do Arelho",8,5);
		station.addSensor(20631,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1210133,"Humidade do Ar",210,10,"%");
		station.addSensor(1210134,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1210136,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1210144,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1210145,"Radiacao Solar",190,10," ");
		station.addSensor(1210224,"Pressao Atm.",207,10,"mBar");

		// Group k = 639, the same seven ids as Baleia ou Sul and Calada.
		station = addStation(941,"Praia da Foz do Lizandro",38.942538554,-9.41550060935,"Mafra","Foz do Lizandro","Foz do Lizandro",7,5);
		station.addSensor(20639,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1212181,"Humidade do Ar",210,10,"%");
		station.addSensor(1212182,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1212184,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1212192,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1212193,"Radiacao Solar",190,10," ");
		station.addSensor(1212272,"Pressao Atm.",207,10,"mBar");

		// Group k = 632, humidity 1202453 + 256 × 31 = 1210389. Frente Urbana Sul, Lagoa, Mindelo,
		// Zona Urbana Norte and Zona Urbana Sul II share it.
		station = addStation(942,"Praia da Fragosa",41.395561649200000,-8.778538545350000,"Povoa de Varzim","Fragosa","Fragosa",6,5);
		station.addSensor(20632,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1210389,"Humidade do Ar",210,10,"%");
		station.addSensor(1210390,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1210392,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1210400,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1210401,"Radiacao Solar",190,10," ");
		station.addSensor(1210480,"Pressao Atm.",207,10,"mBar");

		// Group k = 632 with waterQuality 4. The display name here does not start with the word
		// Praia, so code that matches names by that prefix would miss it.
		station = addStation(921,"Frente Urbana Sul",41.343413311600000,-8.753842985570000,"Vila do Conde","Frente Urbana Sul","Frente Urbana Sul",6,4);
		station.addSensor(20632,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1210389,"Humidade do Ar",210,10,"%");
		station.addSensor(1210390,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1210392,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1210400,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1210401,"Radiacao Solar",190,10," ");
		station.addSensor(1210480,"Pressao Atm.",207,10,"mBar");

		// Group k = 611; its ids match the other Ovar blocks, Cortegaça and Esmoriz.
		station = addStation(1001,"Praia do Furadouro",40.874155989600000,-8.677165046270000,"Ovar","Furadouro","Furadouro",6,5);
		station.addSensor(20611,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1205013,"Humidade do Ar",210,10,"%");
		station.addSensor(1205014,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1205016,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1205024,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1205025,"Radiacao Solar",190,10," ");
		station.addSensor(1205104,"Pressao Atm.",207,10,"mBar");

		// Group k = 622, with tideFileID 1 like Armona.
		station = addStation(622,"Praia da Fuzeta",37.042973000000000,-7.744499763800000,"Olhão","Fuzeta","Fuseta",1,5);
		station.addSensor(20622,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1207829,"Humidade do Ar",210,10,"%");
		station.addSensor(1207830,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1207832,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1207840,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1207841,"Radiacao Solar",190,10," ");
		station.addSensor(1207920,"Pressao Atm.",207,10,"mBar");

		// Group k = 641; the ids are the same as the Evaristo block.
		station = addStation(641,"Praia da Galé",37.082091677200000,-8.318020684820000,"Albufeira","Galé","Galé",13,5);
		station.addSensor(20641,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1212693,"Humidade do Ar",210,10,"%");
		station.addSensor(1212694,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1212696,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1212704,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1212705,"Radiacao Solar",190,10," ");
		station.addSensor(1212784,"Pressao Atm.",207,10,"mBar");

		// Group k = 623, humidity 1208085.
		station = addStation(945,"Praia da Gamboa",39.364106841100000,-9.372394109610000,"Peniche","Gamboa","Gamboa",8,5);
		station.addSensor(20623,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1208085,"Humidade do Ar",210,10,"%");
		station.addSensor(1208086,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1208088,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1208096,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1208097,"Radiacao Solar",190,10," ");
		station.addSensor(1208176,"Pressao Atm.",207,10,"mBar");

		// Group k = 618, with short six-digit coordinates.
		station = addStation(1034,"Praia do Garrão",37.039456,-8.050478,"Loulé","Garrão","Garrão",1,5);
		station.addSensor(20618,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1206805,"Humidade do Ar",210,10,"%");
		station.addSensor(1206806,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1206808,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1206816,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1206817,"Radiacao Solar",190,10," ");
		station.addSensor(1206896,"Pressao Atm.",207,10,"mBar");

		// Group k = 630, the same ids as the Adraga block. The display name is two words, while
		// searchField and s keep only the second.
		station = addStation(1020,"Praia Grande",38.814728322900000,-9.477452881890000,"Sintra","Grande","Grande",7,5);
		station.addSensor(20630,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1209877,"Humidade do Ar",210,10,"%");
		station.addSensor(1209878,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1209880,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1209888,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1209889,"Radiacao Solar",190,10," ");
		station.addSensor(1209968,"Pressao Atm.",207,10,"mBar");

		// Group k = 611; the eighth station of this group is Marbelo, further down.
		station = addStation(1054,"Praia da Granja",41.039946053300000,-8.649999258810000,"Vila Nova de Gaia","Granja","Granja",6,5);
		station.addSensor(20611,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1205013,"Humidade do Ar",210,10,"%");
		station.addSensor(1205014,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1205016,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1205024,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1205025,"Radiacao Solar",190,10," ");
		station.addSensor(1205104,"Pressao Atm.",207,10,"mBar");

		// Group k = 605, with ids matching Cresmina.
		station = addStation(605,"Praia do Guincho",38.732169941200000,-9.472323946810000,"Cascais","Guincho","Guincho",7,5);
		station.addSensor(20605,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1203477,"Humidade do Ar",210,10,"%");
		station.addSensor(1203478,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1203480,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1203488,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1203489,"Radiacao Solar",190,10," ");
		station.addSensor(1203568,"Pressao Atm.",207,10,"mBar");

		// Group k = 615 (humidity 1206037). The latitude literal ends in a run of zeros that
		// parses away.
		station = addStation(946,"Praia da Ilha de Tavira",37.109491000000000,-7.623269862720000,"Tavira","Ilha de Tavira","Ilha de Tavira",16,5);
		station.addSensor(20615,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1206037,"Humidade do Ar",210,10,"%");
		station.addSensor(1206038,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1206040,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1206048,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1206049,"Radiacao Solar",190,10," ");
		station.addSensor(1206128,"Pressao Atm.",207,10,"mBar");

		// Group k = 602, humidity 1202453 + 256 × 1 = 1202709. Morgavel, Porto Covo and São Torpes
		// share it.
		station = addStation(1044,"Praia da Ilha do Pessegueiro",37.829627789200000,-8.791762446790000,"Sines","Ilha do Pessegueiro","Ilha do Pessegueiro",13,5);
		station.addSensor(20602,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1202709,"Humidade do Ar",210,10,"%");
		station.addSensor(1202710,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1202712,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1202720,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1202721,"Radiacao Solar",190,10," ");
		station.addSensor(1202800,"Pressao Atm.",207,10,"mBar");

		// Group k = 632. The place name keeps its accent here, unlike in the Fragosa block, so the
		// same place appears under two spellings.
		station = addStation(947,"Praia da Lagoa",41.384783918300000,-8.771984267680000,"Póvoa de Varzim","Lagoa","Lagoa",6,5);
		station.addSensor(20632,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1210389,"Humidade do Ar",210,10,"%");
		station.addSensor(1210390,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1210392,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1210400,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1210401,"Radiacao Solar",190,10," ");
		station.addSensor(1210480,"Pressao Atm.",207,10,"mBar");

		// Group k = 625. The display name starts in lowercase while searchField and s are
		// capitalised.
		station = addStation(1055,"Praia dos lavadores",41.129713275700000,-8.668577591940000,"Vila Nova de Gaia","Lavadores","Lavadores",6,5);
		station.addSensor(20625,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1208597,"Humidade do Ar",210,10,"%");
		station.addSensor(1208598,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1208600,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1208608,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1208609,"Radiacao Solar",190,10," ");
		station.addSensor(1208688,"Pressao Atm.",207,10,"mBar");

		// Group k = 604 (humidity 1203221); the same ids as Cabeço.
		station = addStation(1063,"Praia da Lota",37.166333717200000,-7.511039040820000,"Vila Real de Santo António","Lota","Lota",16,5);
		station.addSensor(20604,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1203221,"Humidade do Ar",210,10,"%");
		station.addSensor(1203222,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1203224,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1203232,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1203233,"Radiacao Solar",190,10," ");
		station.addSensor(1203312,"Pressao Atm.",207,10,"mBar");

		// River station 703, humidity 1202453 + 256 × 102 = 1228565. Water temperature is 1228565
		// + 19 = 1228584. The tideFileID is −1.
		station = addStation(703,"Praia Fluvial da Louçainha",40.026139,-8.303755755830000,"Penela","Louçainha","Louçainha",-1,5);
		station.addSensor(1228565,"Humidade do Ar",210,10,"%");
		station.addSensor(1228566,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1228568,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1228576,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1228577,"Radiacao Solar",190,10," ");
		station.addSensor(1228584,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1228656,"Pressao Atm.",207,10,"mBar");

		// Group k = 620, humidity 1202453 + 256 × 19 = 1207317, shared only with Salema.
		station = addStation(948,"Praia da Luz",37.086851242800000,-8.726836780380000,"Lagos","Luz","Luz",5,5);
		station.addSensor(20620,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1207317,"Humidade do Ar",210,10,"%");
		station.addSensor(1207318,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1207320,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1207328,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1207329,"Radiacao Solar",190,10," ");
		station.addSensor(1207408,"Pressao Atm.",207,10,"mBar");

		// Group k = 630 with waterQuality 4. The three Sintra and Adraga-area blocks on this group
		// pass tideFileID 7.
		station = addStation(630,"Praia das Maçãs",38.824953490000000,-9.469973953500000,"Sintra","Maçãs","Maçãs",7,4);
		station.addSensor(20630,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1209877,"Humidade do Ar",210,10,"%");
		station.addSensor(1209878,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1209880,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1209888,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1209889,"Radiacao Solar",190,10," ");
		station.addSensor(1209968,"Pressao Atm.",207,10,"mBar");

		// Group k = 604, with both coordinates given to five decimals and padded.
		station = addStation(1062,"Praia da Manta Rota",37.163900000000000,-7.519030000000000,"Vila Real de Santo António","Manta Rota","Manta Rota",16,5);
		station.addSensor(20604,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1203221,"Humidade do Ar",210,10,"%");
		station.addSensor(1203222,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1203224,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1203232,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1203233,"Radiacao Solar",190,10," ");
		station.addSensor(1203312,"Pressao Atm.",207,10,"mBar");

		// Group k = 641, the same seven ids as Evaristo.
		station = addStation(1040,"Praia Manuel Lourenço",37.076637642000000,-8.309579059430000,"Albufeira","Manuel Lourenço","Manuel Lourenço",1,5);
		station.addSensor(20641,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1212693,"Humidade do Ar",210,10,"%");
		station.addSensor(1212694,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1212696,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1212704,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1212705,"Radiacao Solar",190,10," ");
		station.addSensor(1212784,"Pressao Atm.",207,10,"mBar");

		// Group k = 632. The s value is the same string, Mar e Sol, as in the next block, which is
		// a different station, id 1071. A lookup by s alone would therefore find two stations.
		station = addStation(632,"Praia Zona Urbana Norte",41.388527800000000,-8.774877000000000,"Póvoa do Varzim","Zona Urbana Norte","Mar e Sol",6,5);
		station.addSensor(20632,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1210389,"Humidade do Ar",210,10,"%");
		station.addSensor(1210390,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1210392,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1210400,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1210401,"Radiacao Solar",190,10," ");
		station.addSensor(1210480,"Pressao Atm.",207,10,"mBar");

		// Group k = 611 with s = Mar e Sol, shared with the block above even though that block
		// uses group k = 632.
		station = addStation(1071,"Praia Mar e Sol",41.058040000000000,-8.656890000000000,"Vila Nova de Gaia","Mar e Sol","Mar e Sol",6,5);
		station.addSensor(20611,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1205013,"Humidade do Ar",210,10,"%");
		station.addSensor(1205014,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1205016,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1205024,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1205025,"Radiacao Solar",190,10," ");
		station.addSensor(1205104,"Pressao Atm.",207,10,"mBar");

		// Group k = 611, the last of its eight members in the method.
		station = addStation(1068,"Praia Marbelo",41.012256000000000,-8.644813000000000,"Vila Nova de Gaia","Marbelo","Marbelo",6,5);
		station.addSensor(20611,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1205013,"Humidade do Ar",210,10,"%");
		station.addSensor(1205014,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1205016,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1205024,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1205025,"Radiacao Solar",190,10," ");
		station.addSensor(1205104,"Pressao Atm.",207,10,"mBar");

		// Group k = 606; the same ids as Belharucas and Falésia.
		station = addStation(1024,"Praia Maria Luisa",37.089102279400000,-8.200689873560000,"Albufeira","Maria Luisa","Maria Luisa",1,5);
		station.addSensor(20606,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1203733,"Humidade do Ar",210,10,"%");
		station.addSensor(1203734,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1203736,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1203744,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1203745,"Radiacao Solar",190,10," ");
		station.addSensor(1203824,"Pressao Atm.",207,10,"mBar");

		// Group k = 617 (humidity 1206549).
		station = addStation(970,"Praia de Marinhas-Cepães",41.554089376200000,-8.793464820300000,"Esposende","Marinhas-Cepães","Marinhas-Cepães",14,5);
		station.addSensor(20617,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1206549,"Humidade do Ar",210,10,"%");
		station.addSensor(1206550,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1206552,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1206560,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1206561,"Radiacao Solar",190,10," ");
		station.addSensor(1206640,"Pressao Atm.",207,10,"mBar");

		// Group k = 633 (humidity 1210645).
		station = addStation(1002,"Praia do Marreco",41.235110151300000,-8.723633723400000,"Matosinhos","Marreco","Marreco",6,5);
		station.addSensor(20633,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1210645,"Humidade do Ar",210,10,"%");
		station.addSensor(1210646,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1210648,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1210656,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1210657,"Radiacao Solar",190,10," ");
		station.addSensor(1210736,"Pressao Atm.",207,10,"mBar");

		// Group k = 635. The display name has a parenthesised suffix that neither searchField nor
		// s carries.
		station = addStation(949,"Praia da Mata (Terras da Costa-Sul)",38.623815111600000,-9.223351518600000,"Almada","Mata","Mata",7,5);
		station.addSensor(20635,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1211157,"Humidade do Ar",210,10,"%");
		station.addSensor(1211158,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1211160,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1211168,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1211169,"Radiacao Solar",190,10," ");
		station.addSensor(1211248,"Pressao Atm.",207,10,"mBar");

		// Group k = 624, with tideFileID 11 like the other Sesimbra blocks.
		station = addStation(1025,"Praia do Meco",38.489137542600000,-9.183955032370000,"Sesimbra","Meco","Meco",11,5);
		station.addSensor(20624,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1208341,"Humidade do Ar",210,10,"%");
		station.addSensor(1208342,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1208344,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1208352,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1208353,"Radiacao Solar",190,10," ");
		station.addSensor(1208432,"Pressao Atm.",207,10,"mBar");

		// Group k = 603. The display name does not begin with Praia, so searchField repeats the
		// full name.
		station = addStation(603,"Meia Praia",37.114969444400000,-8.651388888890000,"Lagos","Meia Praia","Meia Praia",5,5);
		station.addSensor(20603,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1202965,"Humidade do Ar",210,10,"%");
		station.addSensor(1202966,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1202968,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1202976,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1202977,"Radiacao Solar",190,10," ");
		station.addSensor(1203056,"Pressao Atm.",207,10,"mBar");

		// Group k = 629, the same ids as Costa de Santo André.
		station = addStation(629,"Praia de Melides",38.132423110900000,-8.792664187060000,"Grândola","Melides","Melides",13,5);
		station.addSensor(20629,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1209621,"Humidade do Ar",210,10,"%");
		station.addSensor(1209622,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1209624,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1209632,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1209633,"Radiacao Solar",190,10," ");
		station.addSensor(1209712,"Pressao Atm.",207,10,"mBar");

		// Group k = 633, humidity 1210645 like Cabo do Mundo.
		station = addStation(950,"Praia da Memória",41.229507093600000,-8.721154488720000,"Matosinhos","Memória","Memória",6,5);
		station.addSensor(20633,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1210645,"Humidade do Ar",210,10,"%");
		station.addSensor(1210646,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1210648,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1210656,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1210657,"Radiacao Solar",190,10," ");
		station.addSensor(1210736,"Pressao Atm.",207,10,"mBar");

		// Group k = 632 with waterQuality 4.
		station = addStation(1003,"Praia do Mindelo",41.308954820500000,-8.740151722910000,"Vila do Conde","Mindelo","Mindelo",6,4);
		station.addSensor(20632,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1210389,"Humidade do Ar",210,10,"%");
		station.addSensor(1210390,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1210392,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1210400,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1210401,"Radiacao Solar",190,10," ");
		station.addSensor(1210480,"Pressao Atm.",207,10,"mBar");

		// Group k = 640, humidity 1202453 + 256 × 39 = 1212437. Mira-Poço da Cruz and Vagueira -
		// Areao share it, all with tideFileID 2.
		station = addStation(640,"Praia de Mira",40.455342041000000,-8.803625461500000,"Mira","Mira","Mira",2,5);
		station.addSensor(20640,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1212437,"Humidade do Ar",210,10,"%");
		station.addSensor(1212438,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1212440,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1212448,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1212449,"Radiacao Solar",190,10," ");
		station.addSensor(1212528,"Pressao Atm.",207,10,"mBar");

		// Group k = 625. The coordinates have nine decimals before the padding zeros.
		station = addStation(973,"Praia de Miramar",41.066858330000000,-8.656822222000000,"Vila Nova de Gaia","Miramar","Miramar",6,5);
		station.addSensor(20625,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1208597,"Humidade do Ar",210,10,"%");
		station.addSensor(1208598,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1208600,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1208608,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1208609,"Radiacao Solar",190,10," ");
		station.addSensor(1208688,"Pressao Atm.",207,10,"mBar");

		// Group k = 634 (humidity 1210901).
		station = addStation(964,"Praia das Moitas",38.701922355000000,-9.409574906570000,"Cascais","Moitas","Moitas",7,5);
		station.addSensor(20634,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1210901,"Humidade do Ar",210,10,"%");
		station.addSensor(1210902,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1210904,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1210912,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1210913,"Radiacao Solar",190,10," ");
		station.addSensor(1210992,"Pressao Atm.",207,10,"mBar");

		// Group k = 614, with tideFileID 14 like the other Caminha block.
		station = addStation(974,"Praia de Moledo",41.847223667800000,-8.867223156350000,"Caminha","Moledo","Moledo",14,5);
		station.addSensor(20614,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1205781,"Humidade do Ar",210,10,"%");
		station.addSensor(1205782,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1205784,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1205792,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1205793,"Radiacao Solar",190,10," ");
		station.addSensor(1205872,"Pressao Atm.",207,10,"mBar");

		// Group k = 619, the same ids as Arrifana. searchField has an accent that s lacks.
		station = addStation(975,"Praia de Monte Clérigo",37.341511264600000,-8.852862102330000,"Aljezur","Monte Clérigo","Monte Clerigo",5,5);
		station.addSensor(20619,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1207061,"Humidade do Ar",210,10,"%");
		station.addSensor(1207062,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1207064,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1207072,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1207073,"Radiacao Solar",190,10," ");
		station.addSensor(1207152,"Pressao Atm.",207,10,"mBar");

		// Group k = 604, the group's namesake: the water sensor 20604 shares its last three digits
		// with station id 604.
		station = addStation(604,"Praia de Monte Gordo",37.176866666700000,-7.449161111110000,"Vila Real de Santo António","Monte Gordo","Monte Gordo",16,5);
		station.addSensor(20604,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1203221,"Humidade do Ar",210,10,"%");
		station.addSensor(1203222,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1203224,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1203232,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1203233,"Radiacao Solar",190,10," ");
		station.addSensor(1203312,"Pressao Atm.",207,10,"mBar");

		// Group k = 633; all seven of its stations pass tideFileID 6.
		station = addStation(976,"Praia de Moreiró",41.282696203300000,-8.731086077870000,"Vila do Conde","Moreiró","Moreiró",6,5);
		station.addSensor(20633,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1210645,"Humidade do Ar",210,10,"%");
		station.addSensor(1210646,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1210648,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1210656,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1210657,"Radiacao Solar",190,10," ");
		station.addSensor(1210736,"Pressao Atm.",207,10,"mBar");

		// Group k = 602 (humidity 1202709).
		station = addStation(977,"Praia de Morgavel",37.906454074600000,-8.799823765750000,"Sines","Morgavel","Morgavel",13,5);
		station.addSensor(20602,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1202709,"Humidade do Ar",210,10,"%");
		station.addSensor(1202710,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1202712,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1202720,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1202721,"Radiacao Solar",190,10," ");
		station.addSensor(1202800,"Pressao Atm.",207,10,"mBar");

		// Group k = 637, humidity 1202453 + 256 × 36 = 1211669. No other station uses this group.
		station = addStation(637,"Praia da Nazaré",39.601464735300000,-9.074893607250000,"Nazaré","Nazaré","Nazaré",8,5);
		station.addSensor(20637,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1211669,"Humidade do Ar",210,10,"%");
		station.addSensor(1211670,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1211672,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1211680,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1211681,"Radiacao Solar",190,10," ");
		station.addSensor(1211760,"Pressao Atm.",207,10,"mBar");

		// Group k = 612, humidity 1205269, shared with the Odemira Carvalhal and Zambujeira do Mar
		// blocks. This block passes tideFileID 5 and those two pass 13.
		station = addStation(612,"Praia de Odeceixe",37.441305555600000,-8.797775000000000,"Aljezur","Odeceixe","Odeceixe",5,5);
		station.addSensor(20612,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1205269,"Humidade do Ar",210,10,"%");
		station.addSensor(1205270,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1205272,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1205280,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1205281,"Radiacao Solar",190,10," ");
		station.addSensor(1205360,"Pressao Atm.",207,10,"mBar");

		// Group k = 606 with waterQuality 4, the only member of that group not passed 5.
		station = addStation(1037,"Praia dos Olhos de Água",37.089507030600000,-8.190509629690000,"Albufeira","Olhos de Água","Olhos de Água",1,4);
		station.addSensor(20606,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1203733,"Humidade do Ar",210,10,"%");
		station.addSensor(1203734,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1203736,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1203744,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1203745,"Radiacao Solar",190,10," ");
		station.addSensor(1203824,"Pressao Atm.",207,10,"mBar");

		// Group k = 636 (humidity 1211413), with tideFileID 2.
		station = addStation(1004,"Praia do Osso da Baleia",40.002665484700000,-8.914059952850000,"Pombal","Osso da Baleia","Osso da Baleia",2,5);
		station.addSensor(20636,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1211413,"Humidade do Ar",210,10,"%");
		station.addSensor(1211414,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1211416,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1211424,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1211425,"Radiacao Solar",190,10," ");
		station.addSensor(1211504,"Pressao Atm.",207,10,"mBar");

		// Group k = 606, with short six-digit coordinates.
		station = addStation(606,"Praia da Oura",37.085993,-8.223672,"Albufeira","Oura","Oura",1,5);
		station.addSensor(20606,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1203733,"Humidade do Ar",210,10,"%");
		station.addSensor(1203734,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1203736,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1203744,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1203745,"Radiacao Solar",190,10," ");
		station.addSensor(1203824,"Pressao Atm.",207,10,"mBar");

		// Group k = 624. The slash and its surrounding spaces are part of all three name strings.
		station = addStation(624,"Praia do Ouro / Sesimbra",38.442853860900000,-9.106561749090000,"Sesimbra","Ouro / Sesimbra","Ouro / Sesimbra",11,5);
		station.addSensor(20624,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1208341,"Humidade do Ar",210,10,"%");
		station.addSensor(1208342,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1208344,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1208352,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1208353,"Radiacao Solar",190,10," ");
		station.addSensor(1208432,"Pressao Atm.",207,10,"mBar");

		// Group k = 614. The latitude has six decimals and the longitude is padded.
		station = addStation(1070,"Praia de Paço",41.760473,-8.877640000000000,"Viana do Castelo","Paço","Paço",14,5);
		station.addSensor(20614,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1205781,"Humidade do Ar",210,10,"%");
		station.addSensor(1205782,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1205784,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1205792,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1205793,"Radiacao Solar",190,10," ");
		station.addSensor(1205872,"Pressao Atm.",207,10,"mBar");

		// Group k = 616 with waterQuality 4.
		station = addStation(952,"Praia da Parede",38.685645214100000,-9.353618338210000,"Cascais","Parede","Parede",7,4);
		station.addSensor(20616,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1206293,"Humidade do Ar",210,10,"%");
		station.addSensor(1206294,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1206296,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1206304,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1206305,"Radiacao Solar",190,10," ");
		station.addSensor(1206384,"Pressao Atm.",207,10,"mBar");

		// Group k = 633, whose water id 20633 matches this station id 633.
		station = addStation(633,"Praia Pedras do Corgo",41.249465276100000,-8.725088217670000,"Matosinhos","Pedras do Corgo","Pedras do Corgo",6,5);
		station.addSensor(20633,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1210645,"Humidade do Ar",210,10,"%");
		station.addSensor(1210646,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1210648,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1210656,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1210657,"Radiacao Solar",190,10," ");
		station.addSensor(1210736,"Pressao Atm.",207,10,"mBar");

		// Group k = 636, whose water id 20636 matches station id 636, with tideFileID 2.
		station = addStation(636,"Praia de Pedrogão Centro",39.927054391200000,-8.949562468310000,"Leiria","Pedrogão Centro","Pedrogão Centro",2,5);
		station.addSensor(20636,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1211413,"Humidade do Ar",210,10,"%");
		station.addSensor(1211414,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1211416,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1211424,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1211425,"Radiacao Solar",190,10," ");
		station.addSensor(1211504,"Pressao Atm.",207,10,"mBar");

		// Group k = 636. The coordinates are short literals, 39.91441 and −8.954576.
		station = addStation(979,"Praia de Pedrogão Sul",39.91441,-8.954576,"Leiria","Pedrogão Sul","Pedrogão Sul",2,5);
		station.addSensor(20636,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1211413,"Humidade do Ar",210,10,"%");
		station.addSensor(1211414,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1211416,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1211424,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1211425,"Radiacao Solar",190,10," ");
		station.addSensor(1211504,"Pressao Atm.",207,10,"mBar");

		// Group k = 627, with tideFileID 13.
		station = addStation(1045,"Praia do Pego",38.292273409100000,-8.778183355720000,"Grândola","Pego","Pego",13,5);
		station.addSensor(20627,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1209109,"Humidade do Ar",210,10,"%");
		station.addSensor(1209110,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1209112,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1209120,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1209121,"Radiacao Solar",190,10," ");
		station.addSensor(1209200,"Pressao Atm.",207,10,"mBar");

		// Group k = 634.
		station = addStation(953,"Praia da Poça",38.702099608800000,-9.392122283780000,"Cascais","Poça","Poça",7,5);
		station.addSensor(20634,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1210901,"Humidade do Ar",210,10,"%");
		station.addSensor(1210902,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1210904,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1210912,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1210913,"Radiacao Solar",190,10," ");
		station.addSensor(1210992,"Pressao Atm.",207,10,"mBar");

		// River station 711, the highest river group: 1202453 + 256 × 110 = 1230613. Water
		// temperature is 1230613 + 19 = 1230632. It passes tideFileID 2 and waterQuality 4.
		station = addStation(711,"Praia Fluvial do Poço Corga",40.005294,-8.206800678450000,"Castanheira de Pêra","Poço Corga","Poço Corga",2,4);
		station.addSensor(1230613,"Humidade do Ar",210,10,"%");
		station.addSensor(1230614,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1230616,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1230624,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1230625,"Radiacao Solar",190,10," ");
		station.addSensor(1230632,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1230704,"Pressao Atm.",207,10,"mBar");

		// Group k = 640. The s value keeps only the part after the hyphen in searchField.
		station = addStation(1053,"Praia de Mira-Poço da Cruz",40.490232741600000,-8.791881516620000,"Mira","Mira-Poço da Cruz","Poço da Cruz",2,5);
		station.addSensor(20640,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1212437,"Humidade do Ar",210,10,"%");
		station.addSensor(1212438,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1212440,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1212448,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1212449,"Radiacao Solar",190,10," ");
		station.addSensor(1212528,"Pressao Atm.",207,10,"mBar");

		// Group k = 602. The display name begins with Praia Grande de, while searchField is just
		// the last two words.
		station = addStation(1021,"Praia Grande de Porto Covo",37.857439749000000,-8.794525323520000,"Sines","Porto Covo","Porto Covo",7,5);
		station.addSensor(20602,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1202709,"Humidade do Ar",210,10,"%");
		station.addSensor(1202710,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1202712,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1202720,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1202721,"Radiacao Solar",190,10," ");
		station.addSensor(1202800,"Pressao Atm.",207,10,"mBar");

		// Group k = 626 (humidity 1208853).
		station = addStation(980,"Praia de Porto Dinheiro",39.213786165500000,-9.344887237290000,"Lourinhã","Porto Dinheiro","Porto Dinheiro",8,5);
		station.addSensor(20626,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1208853,"Humidade do Ar",210,10,"%");
		station.addSensor(1208854,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1208856,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1208864,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1208865,"Radiacao Solar",190,10," ");
		station.addSensor(1208944,"Pressao Atm.",207,10,"mBar");

		// Group k = 642, the highest coastal group: 1202453 + 256 × 41 = 1212949. Its latitude of
		// about 33.06 is the lowest in the method. Its non-water ids are reused by the Praia da
		// Vitória block.
		station = addStation(642,"Praia de Porto Santo",33.061830373900000,-16.325031339800000,"Porto Santo","Porto Santo","Porto Santo",10,5);
		station.addSensor(20642,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1212949,"Humidade do Ar",210,10,"%");
		station.addSensor(1212950,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1212952,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1212960,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1212961,"Radiacao Solar",190,10," ");
		station.addSensor(1213040,"Pressao Atm.",207,10,"mBar");

		// Group k = 633.
		station = addStation(1056,"Praia da Quebrada",41.237483257000000,-8.723713265290000,"Matosinhos","Quebrada","Quebrada",6,5);
		station.addSensor(20633,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1210645,"Humidade do Ar",210,10,"%");
		station.addSensor(1210646,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1210648,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1210656,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1210657,"Radiacao Solar",190,10," ");
		station.addSensor(1210736,"Pressao Atm.",207,10,"mBar");

		// Group k = 610, whose water id 20610 matches station id 610.
		station = addStation(610,"Praia de Quiaios",40.217031262400000,-8.894024310490000,"Figueira da Foz","Quiaios","Quiaios",2,5);
		station.addSensor(20610,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1204757,"Humidade do Ar",210,10,"%");
		station.addSensor(1204758,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1204760,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1204768,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1204769,"Radiacao Solar",190,10," ");
		station.addSensor(1204848,"Pressao Atm.",207,10,"mBar");

		// River station 701, the lowest river group: 1202453 + 256 × 100 = 1228053, so river
		// groups start exactly 100 steps of 256 above the coastal base. The tideFileID is −1.
		station = addStation(701,"Praia Fluvial da Quinta do Alamal",39.488308519500000,-7.967396424580000,"Mértola","Quinta do Alamal","Quinta do Alamal",-1,5);
		station.addSensor(1228053,"Humidade do Ar",210,10,"%");
		station.addSensor(1228054,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1228056,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1228064,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1228065,"Radiacao Solar",190,10," ");
		station.addSensor(1228072,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1228144,"Pressao Atm.",207,10,"mBar");

		// River station 704, humidity 1202453 + 256 × 103 = 1228821. The tideFileID is −1.
		station = addStation(704,"Praia Fluvial da Quinta do Barco",40.708522,-8.359286173240000,"Sever do Vouga","Quinta do Barco","Quinta do Barco",-1,5);
		station.addSensor(1228821,"Humidade do Ar",210,10,"%");
		station.addSensor(1228822,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1228824,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1228832,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1228833,"Radiacao Solar",190,10," ");
		station.addSensor(1228840,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1228912,"Pressao Atm.",207,10,"mBar");

		// Group k = 618, with tideFileID 1.
		station = addStation(1032,"Praia da Quinta do Lago",37.025115778900000,-8.025963352140000,"Loulé","Quinta do Lago","Quinta do Lago",1,5);
		station.addSensor(20618,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1206805,"Humidade do Ar",210,10,"%");
		station.addSensor(1206806,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1206808,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1206816,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1206817,"Radiacao Solar",190,10," ");
		station.addSensor(1206896,"Pressao Atm.",207,10,"mBar");

		// Group k = 635, whose water id 20635 matches station id 635.
		station = addStation(635,"Praia da Rainha",38.616111,-9.218333,"Almada","Rainha","Rainha",7,5);
		station.addSensor(20635,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1211157,"Humidade do Ar",210,10,"%");
		station.addSensor(1211158,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1211160,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1211168,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1211169,"Radiacao Solar",190,10," ");
		station.addSensor(1211248,"Pressao Atm.",207,10,"mBar");

		// Group k = 601, with coordinates padded to fifteen decimals.
		station = addStation(1007,"Praia do Rei",38.606390000000000,-9.211896000000000,"Almada","Rei","Rei",7,5);
		station.addSensor(20601,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1202453,"Humidade do Ar",210,10,"%");
		station.addSensor(1202454,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1202456,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1202464,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1202465,"Radiacao Solar",190,10," ");
		station.addSensor(1202544,"Pressao Atm.",207,10,"mBar");

		// Group k = 610.
		station = addStation(1008,"Praia do Relógio",40.154484784300000,-8.871088494980000,"Figueira da Foz","Relógio","Relógio",2,5);
		station.addSensor(20610,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1204757,"Humidade do Ar",210,10,"%");
		station.addSensor(1204758,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1204760,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1204768,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1204769,"Radiacao Solar",190,10," ");
		station.addSensor(1204848,"Pressao Atm.",207,10,"mBar");

		// Group k = 639.
		station = addStation(1029,"Praia da Ribeira de Ilhas",38.987734629600000,-9.419364086730000,"Mafra","Ribeira de Ilhas","Ribeira de Ilhas",7,5);
		station.addSensor(20639,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1212181,"Humidade do Ar",210,10,"%");
		station.addSensor(1212182,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1212184,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1212192,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1212193,"Radiacao Solar",190,10," ");
		station.addSensor(1212272,"Pressao Atm.",207,10,"mBar");

		// Group k = 638, humidity 1202453 + 256 × 37 = 1211925, used by no other station. The
		// tideFileID is 0, as for Praia da Vitória. Its longitude of about −27.06 is the furthest
		// west in the method.
		station = addStation(638,"Praia da Riviera",38.731077776100000,-27.058871121100000,"Pria da Vit\u00c3\u00b3ria","Riviera","Riviera",0,5);
		station.addSensor(20638,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1211925,"Humidade do Ar",210,10,"%");
		station.addSensor(1211926,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1211928,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1211936,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1211937,"Radiacao Solar",190,10," ");
		station.addSensor(1212016,"Pressao Atm.",207,10,"mBar");

		// Group k = 607, humidity 1202453 + 256 × 6 = 1203989. Três Castelos and Vau share it. The
		// station id 6070 is four digits.
		station = addStation(6070,"Praia da Rocha",37.117730555600000,-8.536419444440000,"Portimão","Rocha","Rocha",5,5);
		station.addSensor(20607,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1203989,"Humidade do Ar",210,10,"%");
		station.addSensor(1203990,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1203992,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1204000,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1204001,"Radiacao Solar",190,10," ");
		station.addSensor(1204080,"Pressao Atm.",207,10,"mBar");

		// Group k = 606. The display name ends in a numeral that searchField and s drop.
		station = addStation(955,"Praia da Rocha Baixinha Leste I",37.080502984300000,-8.149402303720000,"Albufeira","Rocha Baixinha Leste","Rocha Baixinha Leste",1,5);
		station.addSensor(20606,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1203733,"Humidade do Ar",210,10,"%");
		station.addSensor(1203734,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1203736,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1203744,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1203745,"Radiacao Solar",190,10," ");
		station.addSensor(1203824,"Pressao Atm.",207,10,"mBar");

		// Group k = 620, the same ids as Luz.
		station = addStation(620,"Praia Salema",37.065200000000000,-8.824900000000000,"Aljezur","Salema","Salema",5,5);
		station.addSensor(20620,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1207317,"Humidade do Ar",210,10,"%");
		station.addSensor(1207318,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1207320,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1207328,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1207329,"Radiacao Solar",190,10," ");
		station.addSensor(1207408,"Pressao Atm.",207,10,"mBar");

		// Group k = 606 under the four-digit station id 6140.
		station = addStation(6140,"Praia de Santa Eulália",37.087844112500000,-8.214496000000000,"Albufeira","Santa Eulália","Santa Eulália",1,5);
		station.addSensor(20606,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1203733,"Humidade do Ar",210,10,"%");
		station.addSensor(1203734,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1203736,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1203744,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1203745,"Radiacao Solar",190,10," ");
		station.addSensor(1203824,"Pressao Atm.",207,10,"mBar");

		// Group k = 626.
		station = addStation(981,"Praia de Santa Rita Norte",39.173946487000000,-9.357192101250000,"Torres Vedras","Santa Rita Norte","Santa Rita Norte",8,5);
		station.addSensor(20626,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1208853,"Humidade do Ar",210,10,"%");
		station.addSensor(1208854,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1208856,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1208864,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1208865,"Radiacao Solar",190,10," ");
		station.addSensor(1208944,"Pressao Atm.",207,10,"mBar");

		// Group k = 626, with coordinates given to five decimals and padded.
		station = addStation(1074,"Praia de Santa Rita Sul",39.163130000000000,-9.364310000000000,"Torres Vedras","Santa Rita Sul","Santa Rita Sul",8,5);
		station.addSensor(20626,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1208853,"Humidade do Ar",210,10,"%");
		station.addSensor(1208854,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1208856,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1208864,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1208865,"Radiacao Solar",190,10," ");
		station.addSensor(1208944,"Pressao Atm.",207,10,"mBar");

		// Group k = 635. The tideFileID is 16 here.
		station = addStation(982,"Praia de Santo António",38.648485000000000,-9.244457425590000,"Almada","Santo António","Santo António",16,5);
		station.addSensor(20635,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1211157,"Humidade do Ar",210,10,"%");
		station.addSensor(1211158,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1211160,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1211168,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1211169,"Radiacao Solar",190,10," ");
		station.addSensor(1211248,"Pressao Atm.",207,10,"mBar");

		// Group k = 623, whose water id 20623 matches station id 623.
		station = addStation(623,"Praia de São Bernardino",39.311130219900000,-9.346509839200000,"Peniche","São Bernardino","São Bernardino",8,5);
		station.addSensor(20623,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1208085,"Humidade do Ar",210,10,"%");
		station.addSensor(1208086,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1208088,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1208096,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1208097,"Radiacao Solar",190,10," ");
		station.addSensor(1208176,"Pressao Atm.",207,10,"mBar");

		// Group k = 613, with tideFileID 6.
		station = addStation(985,"Praia de São Jacinto",40.668419157900000,-8.746780586640000,"Aveiro","São Jacinto","São Jacinto",6,5);
		station.addSensor(20613,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1205525,"Humidade do Ar",210,10,"%");
		station.addSensor(1205526,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1205528,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1205536,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1205537,"Radiacao Solar",190,10," ");
		station.addSensor(1205616,"Pressao Atm.",207,10,"mBar");

		// Group k = 635. The s string is not identical to searchField, so the two search strings
		// cannot be used interchangeably.
		station = addStation(986,"Praia de São João da Caparica",38.655720000000000,-9.250070000000000,"Almada","São João da Caparica","São João da Caparica+",7,5);
		station.addSensor(20635,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1211157,"Humidade do Ar",210,10,"%");
		station.addSensor(1211158,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1211160,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1211168,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1211169,"Radiacao Solar",190,10," ");
		station.addSensor(1211248,"Pressao Atm.",207,10,"mBar");

		// Group k = 639, with tideFileID 7.
		station = addStation(1050,"Praia de São Julião",38.931974451000000,-9.419752283310000,"Sintra","São Julião","São Julião",7,5);
		station.addSensor(20639,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1212181,"Humidade do Ar",210,10,"%");
		station.addSensor(1212182,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1212184,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1212192,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1212193,"Radiacao Solar",190,10," ");
		station.addSensor(1212272,"Pressao Atm.",207,10,"mBar");

		// Group k = 639, the sixth and last member of that group.
		station = addStation(987,"Praia de São Lourenço",39.011753213900000,-9.421620835970000,"Mafra","São Lourenço","São Lourenço",7,5);
		station.addSensor(20639,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1212181,"Humidade do Ar",210,10,"%");
		station.addSensor(1212182,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1212184,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1212192,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1212193,"Radiacao Solar",190,10," ");
		station.addSensor(1212272,"Pressao Atm.",207,10,"mBar");

		// Group k = 636 with tideFileID 8. The display name has no Praia prefix.
		station = addStation(1031,"São Pedro de Moel",39.755708393200000,-9.032407105490000,"Marinha Grande","São Pedro de Moel","São Pedro de Moel",8,5);
		station.addSensor(20636,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1211413,"Humidade do Ar",210,10,"%");
		station.addSensor(1211414,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1211416,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1211424,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1211425,"Radiacao Solar",190,10," ");
		station.addSensor(1211504,"Pressao Atm.",207,10,"mBar");

		// Group k = 634. The display name has no Praia prefix.
		station = addStation(1049,"São Pedro do Estoril",38.693429206500000,-9.369083433580000,"Cascais","São Pedro do Estoril","São Pedro do Estoril",7,5);
		station.addSensor(20634,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1210901,"Humidade do Ar",210,10,"%");
		station.addSensor(1210902,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1210904,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1210912,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1210913,"Radiacao Solar",190,10," ");
		station.addSensor(1210992,"Pressao Atm.",207,10,"mBar");

		// Group k = 641, with tideFileID 1.
		station = addStation(1038,"Praia de São Rafael",37.074730783400000,-8.280594303040000,"Albufeira","São Rafael","São Rafael",1,5);
		station.addSensor(20641,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1212693,"Humidade do Ar",210,10,"%");
		station.addSensor(1212694,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1212696,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1212704,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1212705,"Radiacao Solar",190,10," ");
		station.addSensor(1212784,"Pressao Atm.",207,10,"mBar");

		// Group k = 602, whose water id 20602 matches station id 602, with six-decimal
		// coordinates.
		station = addStation(602,"Praia São Torpes",37.922609,-8.805398,"Sines","São Torpes","São Torpes",13,5);
		station.addSensor(20602,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1202709,"Humidade do Ar",210,10,"%");
		station.addSensor(1202710,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1202712,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1202720,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1202721,"Radiacao Solar",190,10," ");
		station.addSensor(1202800,"Pressao Atm.",207,10,"mBar");

		// Group k = 625, the same ids as Miramar. The two blocks' latitudes differ by about
		// 0.0026.
		station = addStation(1009,"Praia do Senhor da Pedra",41.069458330000000,-8.657272222000000,"Vila Nova de Gaia","Senhor da Pedra","Senhor da Pedra",6,5);
		station.addSensor(20625,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1208597,"Humidade do Ar",210,10,"%");
		station.addSensor(1208598,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1208600,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1208608,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1208609,"Radiacao Solar",190,10," ");
		station.addSensor(1208688,"Pressao Atm.",207,10,"mBar");

		// Group k = 601. The longitude −9.210000000000000 is the same double as −9.21.
		station = addStation(957,"Praia da Sereia",38.601666670000000,-9.210000000000000,"Almada","Sereia","Sereia",7,5);
		station.addSensor(20601,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1202453,"Humidade do Ar",210,10,"%");
		station.addSensor(1202454,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1202456,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1202464,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1202465,"Radiacao Solar",190,10," ");
		station.addSensor(1202544,"Pressao Atm.",207,10,"mBar");

		// Group k = 617 with waterQuality 4.
		station = addStation(1027,"Praia Suave Mar",41.545254120000000,-8.792646325140000,"Esposende","Suave Mar","Suave Mar",14,4);
		station.addSensor(20617,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1206549,"Humidade do Ar",210,10,"%");
		station.addSensor(1206550,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1206552,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1206560,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1206561,"Radiacao Solar",190,10," ");
		station.addSensor(1206640,"Pressao Atm.",207,10,"mBar");

		// Group k = 623.
		station = addStation(983,"Praia de Supertubos",39.345636708500000,-9.363719297730000,"Peniche","Supertubos","Supertubos",8,5);
		station.addSensor(20623,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1208085,"Humidade do Ar",210,10,"%");
		station.addSensor(1208086,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1208088,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1208096,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1208097,"Radiacao Solar",190,10," ");
		station.addSensor(1208176,"Pressao Atm.",207,10,"mBar");

		// Group k = 634, whose water id 20634 matches station id 634.
		station = addStation(634,"Praia do Tamariz",38.702797406700000,-9.398928007140000,"Cascais","Tamariz","Tamariz",7,5);
		station.addSensor(20634,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1210901,"Humidade do Ar",210,10,"%");
		station.addSensor(1210902,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1210904,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1210912,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1210913,"Radiacao Solar",190,10," ");
		station.addSensor(1210992,"Pressao Atm.",207,10,"mBar");

		// River station 706, humidity 1202453 + 256 × 105 = 1229333, with tideFileID −1.
		station = addStation(706,"Praia Fluvial da Tapada Grande",37.671720462300000,-7.505624267120000,"Gavião","Tapada Grande","Tapada Grande",-1,5);
		station.addSensor(1229333,"Humidade do Ar",210,10,"%");
		station.addSensor(1229334,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1229336,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1229344,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1229345,"Radiacao Solar",190,10," ");
		station.addSensor(1229352,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1229424,"Pressao Atm.",207,10,"mBar");

		// Group k = 635. searchField has an accent that s lacks.
		station = addStation(1011,"Praia do Tarquínio",38.641264163900000,-9.238532720570000,"Almada","Tarquínio","Tarquinio",7,5);
		station.addSensor(20635,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1211157,"Humidade do Ar",210,10,"%");
		station.addSensor(1211158,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1211160,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1211168,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1211169,"Radiacao Solar",190,10," ");
		station.addSensor(1211248,"Pressao Atm.",207,10,"mBar");

		// Group k = 615, with tideFileID 16.
		station = addStation(959,"Praia da Terra Estreita",37.097482413400000,-7.641356292340000,"Tavira","Terra Estreita","Terra Estreita",16,5);
		station.addSensor(20615,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1206037,"Humidade do Ar",210,10,"%");
		station.addSensor(1206038,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1206040,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1206048,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1206049,"Radiacao Solar",190,10," ");
		station.addSensor(1206128,"Pressao Atm.",207,10,"mBar");

		// Group k = 610, the fourth and last member of that group.
		station = addStation(960,"Praia da Tocha",40.327545630600000,-8.846107065190000,"Cantanhede","Tocha","Tocha",2,5);
		station.addSensor(20610,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1204757,"Humidade do Ar",210,10,"%");
		station.addSensor(1204758,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1204760,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1204768,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1204769,"Radiacao Solar",190,10," ");
		station.addSensor(1204848,"Pressao Atm.",207,10,"mBar");

		// Group k = 616 with waterQuality 4.
		station = addStation(961,"Praia da Torre",38.675847637400000,-9.322643626130000,"Oeiras","Torre","Torre",7,4);
		station.addSensor(20616,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1206293,"Humidade do Ar",210,10,"%");
		station.addSensor(1206294,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1206296,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1206304,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1206305,"Radiacao Solar",190,10," ");
		station.addSensor(1206384,"Pressao Atm.",207,10,"mBar");

		// Group k = 608, humidity 1202453 + 256 × 7 = 1204245. No other station uses this group.
		station = addStation(608,"Praia da Torreira",40.762755555600000,-8.713144444440000,"Murtosa","Torreira","Torreira",6,5);
		station.addSensor(20608,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1204245,"Humidade do Ar",210,10,"%");
		station.addSensor(1204246,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1204248,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1204256,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1204257,"Radiacao Solar",190,10," ");
		station.addSensor(1204336,"Pressao Atm.",207,10,"mBar");

		// Group k = 607 with waterQuality 4.
		station = addStation(1012,"Praia dos Três Castelos",37.118180711000000,-8.548891418590000,"Portimão","Três Castelos","Três Castelos",5,4);
		station.addSensor(20607,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1203989,"Humidade do Ar",210,10,"%");
		station.addSensor(1203990,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1203992,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1204000,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1204001,"Radiacao Solar",190,10," ");
		station.addSensor(1204080,"Pressao Atm.",207,10,"mBar");

		// Group k = 628, the same ids as Alvor.
		station = addStation(988,"Praia de Três Irmãos",37.120625000000000,-8.584358582950000,"Portimão","Três Irmãos","Três Irmãos",5,5);
		station.addSensor(20628,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1209365,"Humidade do Ar",210,10,"%");
		station.addSensor(1209366,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1209368,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1209376,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1209377,"Radiacao Solar",190,10," ");
		station.addSensor(1209456,"Pressao Atm.",207,10,"mBar");

		// Group k = 613, whose water id 20613 matches station id 613.
		station = addStation(613,"Praia da Vagueira",40.563183333300000,-8.769497222220000,"Vagos","Vagueira","Vagueira",6,5);
		station.addSensor(20613,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1205525,"Humidade do Ar",210,10,"%");
		station.addSensor(1205526,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1205528,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1205536,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1205537,"Radiacao Solar",190,10," ");
		station.addSensor(1205616,"Pressao Atm.",207,10,"mBar");

		// Group k = 640. The spaced hyphen is kept in both search strings.
		station = addStation(1072,"Praia da Vagueira - Areao",40.520950000000000,-8.781760000000000,"Mira","Vagueira - Areao","Vagueira - Areao",2,5);
		station.addSensor(20640,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1212437,"Humidade do Ar",210,10,"%");
		station.addSensor(1212438,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1212440,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1212448,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1212449,"Radiacao Solar",190,10," ");
		station.addSensor(1212528,"Pressao Atm.",207,10,"mBar");

		// Group k = 625.
		station = addStation(989,"Praia de Valadares Norte",41.091886874200000,-8.657415822030000,"Vila Nova de Gaia","Valadares Norte","Valadares Norte",6,5);
		station.addSensor(20625,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1208597,"Humidade do Ar",210,10,"%");
		station.addSensor(1208598,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1208600,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1208608,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1208609,"Radiacao Solar",190,10," ");
		station.addSensor(1208688,"Pressao Atm.",207,10,"mBar");

		// Group k = 626, the last of that group's seven blocks.
		station = addStation(990,"Praia de Valmitão",39.201249000000000,-9.346707213550000,"Lourinhã","Valmitão","Valmitão",8,5);
		station.addSensor(20626,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1208853,"Humidade do Ar",210,10,"%");
		station.addSensor(1208854,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1208856,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1208864,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1208865,"Radiacao Solar",190,10," ");
		station.addSensor(1208944,"Pressao Atm.",207,10,"mBar");

		// Group k = 607, whose water id 20607 matches station id 607.
		station = addStation(607,"Praia do Vau",37.120044444400000,-8.559163888890000,"Portimão","Vau","Vau",5,5);
		station.addSensor(20607,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1203989,"Humidade do Ar",210,10,"%");
		station.addSensor(1203990,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1203992,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1204000,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1204001,"Radiacao Solar",190,10," ");
		station.addSensor(1204080,"Pressao Atm.",207,10,"mBar");

		// Group k = 604.
		station = addStation(1064,"Praia Verde",37.173851999500000,-7.479600608850000,"Castro Marim","Verde","Verde",16,5);
		station.addSensor(20604,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1203221,"Humidade do Ar",210,10,"%");
		station.addSensor(1203222,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1203224,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1203232,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1203233,"Radiacao Solar",190,10," ");
		station.addSensor(1203312,"Pressao Atm.",207,10,"mBar");

		// Group k = 633.
		station = addStation(1028,"Praia Vila Chã",41.291099911600000,-8.732966365180000,"Vila do Conde","Vila Chã","Vila Chã",6,5);
		station.addSensor(20633,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1210645,"Humidade do Ar",210,10,"%");
		station.addSensor(1210646,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1210648,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1210656,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1210657,"Radiacao Solar",190,10," ");
		station.addSensor(1210736,"Pressao Atm.",207,10,"mBar");

		// Group k = 632. The display name has no Praia prefix, and the s value is a different
		// string from searchField.
		station = addStation(1058,"Zona Urbana Sul II",41.377500000000000,-8.768550000000000,"Póvoa do Varzim","Zona Urbana Sul II","Vila do Conde",6,5);
		station.addSensor(20632,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1210389,"Humidade do Ar",210,10,"%");
		station.addSensor(1210390,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1210392,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1210400,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1210401,"Radiacao Solar",190,10," ");
		station.addSensor(1210480,"Pressao Atm.",207,10,"mBar");

		// Group k = 614 with waterQuality 4. The water id 20614 matches station id 614.
		station = addStation(614,"Praia de Vila Praia de Âncora",41.812975000000000,-8.864658333330000,"Caminha","Vila Praia de Âncora","Vila Praia de Âncora",14,4);
		station.addSensor(20614,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1205781,"Humidade do Ar",210,10,"%");
		station.addSensor(1205782,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1205784,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1205792,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1205793,"Radiacao Solar",190,10," ");
		station.addSensor(1205872,"Pressao Atm.",207,10,"mBar");

		// Group k = 606, with tideFileID 1 like the rest of that group.
		station = addStation(991,"Praia de Vilamoura",37.072041969900000,-8.118534726960000,"Loulé","Vilamoura","Vilamoura",1,5);
		station.addSensor(20606,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1203733,"Humidade do Ar",210,10,"%");
		station.addSensor(1203734,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1203736,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1203744,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1203745,"Radiacao Solar",190,10," ");
		station.addSensor(1203824,"Pressao Atm.",207,10,"mBar");

		// The only block with six sensors: there is no water temperature call. Its ids are the
		// Porto Santo group's (humidity 1212949 through pressure 1213040), so two stations report
		// under the same sensor ids. The latitude and longitude are exactly those of Praia da
		// Riviera, so coordinates alone cannot tell the two apart. The station id 6421 is the only
		// one with four digits ending in 1.
		station = addStation(6421,"Praia da Vitória",38.731077776100000,-27.058871121100000,"Angra do Heroismo","Vitória","Vitória",0,5);
		station.addSensor(1212949,"Humidade do Ar",210,10,"%");
		station.addSensor(1212950,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1212952,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1212960,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1212961,"Radiacao Solar",190,10," ");
		station.addSensor(1213040,"Pressao Atm.",207,10,"mBar");

		// Group k = 612, the same ids as the Odemira Carvalhal block. It is the last station
		// passed to addStation, so the method finishes with its pressure sensor.
		station = addStation(1043,"Praia da Zambujeira do Mar",37.522393474200000,-8.786246953770000,"Odemira","Zambujeira do Mar","Zambujeira do Mar",13,5);
		station.addSensor(20612,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1205269,"Humidade do Ar",210,10,"%");
		station.addSensor(1205270,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1205272,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1205280,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1205281,"Radiacao Solar",190,10," ");
		station.addSensor(1205360,"Pressao Atm.",207,10,"mBar");
	}

}
