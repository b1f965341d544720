CREATE TABLE IF NOT EXISTS buildingconservationregistry (
    buildingconservationregistry_id INT AUTO_INCREMENT PRIMARY KEY,
    category VARCHAR(255),
    serialnumber INT,
    name VARCHAR(255),
    era VARCHAR(255),
    address VARCHAR(255),
    currentcondition VARCHAR(255),
    structure VARCHAR(255),
    historicalfunction VARCHAR(255),
    currentfunction VARCHAR(255),
    landarea FLOAT,
    buildingarea FLOAT,
    city_id INT
);

CREATE TABLE IF NOT EXISTS publicservicefacilities (
    publicservicefacilities_id INT AUTO_INCREMENT PRIMARY KEY,
    category VARCHAR(255),
    serialnumber INT,
    name VARCHAR(255),
    planningstatus VARCHAR(255),
    location VARCHAR(255),
    isstandalone BOOLEAN,
    city_id INT
);

CREATE TABLE IF NOT EXISTS traditionalstreets (
    traditionalstreets_id INT AUTO_INCREMENT PRIMARY KEY,
    category VARCHAR(255),
    quantity INT,
    streetdirectory TEXT,
    city_id INT
);

CREATE TABLE IF NOT EXISTS descriptivetext (
    id INT AUTO_INCREMENT PRIMARY KEY,
    city_id INT,
    chapter VARCHAR(255),
    section VARCHAR(255),
    article VARCHAR(255),
    sub_level1 VARCHAR(255),
    sub_level2 VARCHAR(255),
    descriptive_text TEXT
);

CREATE TABLE IF NOT EXISTS `columns` (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    columns_number INT,
    column_name1 VARCHAR(255),
    column_name2 VARCHAR(255),
    column_name3 VARCHAR(255),
    column_name4 VARCHAR(255),
    column_name5 VARCHAR(255),
    column_name6 VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS excel_data (
    excel_data_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    columns_number INT,
    city_id INT,
    column_names_id BIGINT,
    column1 TEXT,
    column2 TEXT,
    column3 TEXT,
    column4 TEXT,
    column5 TEXT,
    column6 TEXT
);

CREATE TABLE IF NOT EXISTS cities (
    id INT AUTO_INCREMENT PRIMARY KEY,
    city_name VARCHAR(255),
    user_id INT
);

CREATE TABLE IF NOT EXISTS buildings (
    id INT AUTO_INCREMENT PRIMARY KEY,
    building_name VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS models (
    id INT AUTO_INCREMENT PRIMARY KEY,
    city_id INT,
    model LONGTEXT
);

CREATE TABLE IF NOT EXISTS model_binding_information (
    model_id INT PRIMARY KEY,
    city_id INT,
    building_id INT
);

CREATE TABLE IF NOT EXISTS model_information (
    id INT AUTO_INCREMENT PRIMARY KEY,
    model_id INT,
    model_info_key VARCHAR(255),
    model_info_value TEXT
);

CREATE TABLE IF NOT EXISTS model_type (
    id INT AUTO_INCREMENT PRIMARY KEY,
    model_id INT,
    model_type VARCHAR(255)
);
